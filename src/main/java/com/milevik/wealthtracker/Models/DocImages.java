/*
 * Describes one uploaded document by its title, description, file name, type and path, thumbnail
 * path, uploader, upload time and numeric Id. Every field is public, so callers and serialisers
 * can read or write it directly as well as through the getters and setters, which only pass values
 * through.
 */
package com.milevik.wealthtracker.Models;

public class DocImages {
    public String Description;
    public String FileName;
    public String FilePath;
    public String FileType;
    /**
     * The only primitive field, so it reads 0 until set, while the string fields start null.
     */
    public int Id;
    public String ThumbnailPath;
    public String Title;
    public String UploadedBy;
    /**
     * Upload time is kept as a string, so any date handling must parse it first; compared as text
     * it orders by characters, not by time.
     */
    public String UploadedOn;

    public String getDescription() {
        return this.Description;
    }

    public String getFileName() {
        return this.FileName;
    }

    public String getFilePath() {
        return this.FilePath;
    }

    public String getFileType() {
        return this.FileType;
    }

    public int getId() {
        return this.Id;
    }

    public String getThumbnailPath() {
        return this.ThumbnailPath;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getUploadedBy() {
        return this.UploadedBy;
    }

    public String getUploadedOn() {
        return this.UploadedOn;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setFileName(String str) {
        this.FileName = str;
    }

    public void setFilePath(String str) {
        this.FilePath = str;
    }

    public void setFileType(String str) {
        this.FileType = str;
    }

    public void setId(int i) {
        this.Id = i;
    }

    public void setThumbnailPath(String str) {
        this.ThumbnailPath = str;
    }

    public void setTitle(String str) {
        this.Title = str;
    }

    public void setUploadedBy(String str) {
        this.UploadedBy = str;
    }

    public void setUploadedOn(String str) {
        this.UploadedOn = str;
    }
}
