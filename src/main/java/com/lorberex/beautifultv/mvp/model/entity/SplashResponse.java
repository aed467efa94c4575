/*
 * Maps a paged JSON reply through Gson. The reply has a status part (code, message, successful),
 * paging metadata (page number and size, row range, totals, neighbouring pages and navigation
 * bounds) and a list of FloatItem entries. Each field is bound to its JSON key by @SerializedName,
 * so renaming a Java field does not change the key it reads. All scalars are boxed types, so any
 * key missing from the reply leaves null rather than 0 or false. The nested ListDTO describes a
 * separate item shape with its own keys and is not the element type of list.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SplashResponse {
    /**
     * A boxed Integer: comparing getCode() with an int or using it in arithmetic unboxes it, which
     * throws NullPointerException when the reply had no code key.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("endRow")
    private Integer endRow;
    /**
     * The Boolean flags are boxed too; a test such as if (getHasNextPage()) throws on a reply
     * without that key, so check for null first.
     */
    @SerializedName("firstPage")
    private Boolean firstPage;
    @SerializedName("hasNextPage")
    private Boolean hasNextPage;
    @SerializedName("hasPreviousPage")
    private Boolean hasPreviousPage;
    @SerializedName("lastPage")
    private Boolean lastPage;
    @SerializedName("message")
    private String message;
    @SerializedName("navigateFirstPage")
    private Integer navigateFirstPage;
    @SerializedName("navigateLastPage")
    private Integer navigateLastPage;
    @SerializedName("navigatePages")
    private Integer navigatePages;
    /**
     * Typed as Object, so Gson builds its generic form: a JSON array becomes a List and its
     * numbers become Double, so [1,2,3] reads back as 1.0, 2.0, 3.0.
     */
    @SerializedName("navigatepageNums")
    private Object navigatepageNums;
    @SerializedName("nextPage")
    private Integer nextPage;
    /**
     * pageNum and pageSize are kept as sent; nothing here checks them against startRow, endRow or
     * the list length.
     */
    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("prePage")
    private Integer prePage;
    /**
     * The server's count, stored as sent; it is not derived from list, and nothing here checks
     * that it equals list.size().
     */
    @SerializedName("size")
    private Integer size;
    @SerializedName("startRow")
    private Integer startRow;
    /**
     * Independent of code; neither value is derived from the other, so a caller may need to
     * inspect both.
     */
    @SerializedName("successful")
    private Boolean successful;
    @SerializedName("total")
    private Integer total;
    /**
     * The declared element type FloatItem decides how Gson parses each entry; an absent list key
     * leaves null, not an empty list.
     */
    @SerializedName("list")
    private List<FloatItem> list;

    public Integer getCode() {
        return code;
    }

    public Integer getEndRow() {
        return endRow;
    }

    public Boolean getFirstPage() {
        return firstPage;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    public Boolean getLastPage() {
        return lastPage;
    }

    public String getMessage() {
        return message;
    }

    public Integer getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public Integer getNavigateLastPage() {
        return navigateLastPage;
    }

    public Integer getNavigatePages() {
        return navigatePages;
    }

    public Object getNavigatepageNums() {
        return navigatepageNums;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getPrePage() {
        return prePage;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getStartRow() {
        return startRow;
    }

    public Boolean getSuccessful() {
        return successful;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEndRow(Integer endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(Boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setLastPage(Boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNavigateFirstPage(Integer navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(Integer navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(Integer navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(Object navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setPrePage(Integer prePage) {
        this.prePage = prePage;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStartRow(Integer startRow) {
        this.startRow = startRow;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible to every other
     * holder of this response.
     */
    public List<FloatItem> getList() {
        return list;
    }

    public void setList(List<FloatItem> list) {
        this.list = list;
    }

    public static class ListDTO {

        @SerializedName("adType")
        private Integer adType;
        @SerializedName("deptId")
        private String deptId;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("fileUrl")
        private String fileUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("outUrl")
        private String outUrl;
        @SerializedName("platformId")
        private String platformId;
        @SerializedName("title")
        private String title;
        /**
         * Kept separately from duration; no relation between the two is computed or checked here.
         */
        @SerializedName("totalDuration")
        private Integer totalDuration;

        public Integer getAdType() {
            return adType;
        }

        public String getDeptId() {
            return deptId;
        }

        public Integer getDuration() {
            return duration;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getId() {
            return id;
        }

        public String getOutUrl() {
            return outUrl;
        }

        public String getPlatformId() {
            return platformId;
        }

        public String getTitle() {
            return title;
        }

        public Integer getTotalDuration() {
            return totalDuration;
        }

        public void setAdType(Integer adType) {
            this.adType = adType;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOutUrl(String outUrl) {
            this.outUrl = outUrl;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalDuration(Integer totalDuration) {
            this.totalDuration = totalDuration;
        }
    }
}
