/*
 * Pairs a file key with a file URL, given through the constructor and replaceable through setters.
 * equals, hashCode and toString cover exactly these two strings, key first. There is no no-arg
 * constructor, so code that creates an instance must pass both values, though either may be null.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

public class UploadFile extends BaseObservable {
    private String fileKey;
    private String fileUrl;

    public UploadFile(String fileKey, String fileUrl) {
        this.fileKey = fileKey;
        this.fileUrl = fileUrl;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof UploadFile;
    }

    /**
     * Checks the key, then the URL, each null-safely: two nulls match, and null against a value
     * differs.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UploadFile)) {
            return false;
        }
        UploadFile uploadFile = (UploadFile) obj;
        if (uploadFile.canEqual(this)) {
            String fileKey = getFileKey();
            String otherFileKey = uploadFile.getFileKey();
            if (fileKey == null ? otherFileKey != null : !fileKey.equals(otherFileKey)) {
                return false;
            }
            String fileUrl = getFileUrl();
            String otherFileUrl = uploadFile.getFileUrl();
            if (fileUrl == null ? otherFileUrl != null : !fileUrl.equals(otherFileUrl)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public String getFileKey() {
        return this.fileKey;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    /**
     * Seeds with the key's hash plus 59, multiplies by 59 and adds the URL's hash, with 43
     * standing in for each null. With both null: (43 + 59) * 59 + 43 = 6061.
     */
    public int hashCode() {
        String fileKey = getFileKey();
        int fileKeyHash = (fileKey == null ? 43 : fileKey.hashCode()) + 59;
        int fileUrlBase = fileKeyHash * 59;
        String fileUrl = getFileUrl();
        int result = fileUrlBase + (fileUrl != null ? fileUrl.hashCode() : 43);
        return result;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String toString() {
        return "UploadFile(fileKey=" + getFileKey() + ", fileUrl=" + getFileUrl() + ")";
    }
}
