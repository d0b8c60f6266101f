/*
 * Ties each exam category to the content id and subcategory letter that
 * ExamRequestData.prepareDataForCategory copies into a request.
 */
package pl.com.welmedor.mkierowca.rest.model.request;

public enum ExamCategory {
    CATEGORY_A(13, "A"),
    CATEGORY_B(14, "B"),
    CATEGORY_C(15, "C"),
    CATEGORY_D(16, "D");

    private final int contentId;
    private final String subCategory;

    ExamCategory(int contentId, String subCategory) {
        this.contentId = contentId;
        this.subCategory = subCategory;
    }

    public int getContentId() {
        return contentId;
    }

    public String getSubCategory() {
        return subCategory;
    }
}
