/*
 * Fills the activity's toolbar and slide container fields from a view tree, and clears them again
 * on unbind.
 */
package pl.com.welmedor.mkierowca.activity.exam.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.ExamSlideContainer;
import pl.com.welmedor.mkierowca.ui.AppToolbar;

public class ExamActivity_ViewBinding implements Unbinder
{
    private ExamActivity            target;


    public ExamActivity_ViewBinding( ExamActivity target )
    {
        // The window's decor view serves as the root for the lookups.
        this( target, target.getWindow().getDecorView() );
    }


    public ExamActivity_ViewBinding( ExamActivity target, View source )
    {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // field description is used in that error.
        target.toolbar = Utils.findRequiredViewAsType( source, R.id.toolbar, "field 'toolbar'", AppToolbar.class );
        target.examSlideContainer = Utils.findRequiredViewAsType( source, R.id.examSlideContainer, "field 'examSlideContainer'",
                ExamSlideContainer.class );
    }


    @Override
    public void unbind()
    {
        ExamActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.toolbar = null;
        target.examSlideContainer = null;
    }
}
