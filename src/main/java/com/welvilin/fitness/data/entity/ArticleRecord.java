/*
 * Holds one article's fields, with Lombok generating accessors and equality, and lets Android
 * flatten it into a Parcel and rebuild it through CREATOR; the category getter swaps the stored
 * number for its DataDict entry.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvilin.fitness.utils.DataDict;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文章
 */
@Data
@NoArgsConstructor
public class ArticleRecord implements Parcelable {

    // 分类编号
    private String categoryNo;
    // 内容
    private String content;
    private int id;
    // 图片地址
    private String image;
    // 文章编号
    private String no;
    // 标题
    private String title;
    // 创建时间
    private String createdAt;
    // 浏览量
    private int pageViews;
    // 摘要
    private String intro;

    /**
     * Lombok's generated equals calls this on the other object, so only ArticleRecord instances
     * compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof ArticleRecord;
    }

    // 返回分类编号在字典中对应的第一个值，查不到时为空串
    public String getCategoryNo() {
        String[] article = DataDict.getKnowledge(categoryNo);
        return article == null ? "" : article[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Fields go out in a fixed order that the Parcel constructor reads back one for one;
        // categoryNo here is the raw field, not the dictionary value its getter returns.
        p.writeString(categoryNo);
        p.writeString(content);
        p.writeInt(id);
        p.writeString(image);
        p.writeString(no);
        p.writeString(title);
        p.writeString(createdAt);
        p.writeInt(pageViews);
    }
    /**
     * Must read in exactly the order writeToParcel writes, or later values land in the wrong
     * fields.
     */
    public ArticleRecord(Parcel p){
        categoryNo = p.readString();
        content = p.readString();
        id = p.readInt();
        image = p.readString();
        no = p.readString();
        title = p.readString();
        createdAt = p.readString();
        pageViews = p.readInt();
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ArticleRecord> CREATOR = new Creator<ArticleRecord>() {
        @Override
        public ArticleRecord createFromParcel(Parcel p) {
            return new ArticleRecord(p);
        }
        @Override
        public ArticleRecord[] newArray(int size) {
            return new ArticleRecord[size];
        }
    };
}
