/*
 * Request payload for exam content: user fields with preset values plus a content id and
 * subcategory that prepareDataForCategory fills from an ExamCategory. The fields are
 * package-private, so a default Jackson mapper serializes them through the public getters.
 */
package pl.com.welmedor.mkierowca.rest.model.request;

public class ExamRequestData  {

    int idUserApi = 4;
    String userGuid = "USER_GUID_PLACEHOLDER";
    String userLang = "pl";
    String subCategory;
    int contentId;

    /**
     * Overwrites both fields together, e.g. CATEGORY_B gives contentId 14 and subCategory B;
     * contentId stays 0 until this or setContentId runs.
     */
    public void prepareDataForCategory(final ExamCategory examCategory) {
        this.contentId = examCategory.getContentId();
        this.subCategory = examCategory.getSubCategory();
    }

    public int getIdUserApi() {
        return idUserApi;
    }

    public void setIdUserApi(int idUserApi) {
        this.idUserApi = idUserApi;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getUserLang() {
        return userLang;
    }

    public void setUserLang(String userLang) {
        this.userLang = userLang;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

}
