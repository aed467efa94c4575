/*
 * Holds an atlas upload as a title plus a list of FileBean entries, each an image string with its
 * description. The class has plain getters and setters with no validation, so either field may be
 * null.
 */
package com.lorberex.beautifultv.mvp.model.entity;

import java.util.List;

public class AtlasUpload {
    private String title;
    private List<FileBean> file;

    public List<FileBean> getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class FileBean {
        private String desc;
        private String img;

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
