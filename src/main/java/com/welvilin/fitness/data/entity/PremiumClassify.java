/*
 * Gson-mapped paged result: the outer fields carry paging and count metadata, records holds that
 * page's entries and orders holds its sort columns. Each SerializedName repeats its field name, so
 * JSON keys match the Java names. The nested classes get only getters and setters from Lombok,
 * with no equals, hashCode or generated toString.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import com.google.gson.annotations.SerializedName;

/**
 * Boxed types let absent JSON keys stay null rather than becoming 0 or false.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PremiumClassify extends BaseObservable {
    @SerializedName("countId")
    private String countId;
    @SerializedName("current")
    private Integer current;
    @SerializedName("hitCount")
    private Boolean hitCount;
    @SerializedName("maxLimit")
    private Integer maxLimit;
    @SerializedName("optimizeCountSql")
    private Boolean optimizeCountSql;
    @SerializedName("orders")
    private List<OrdersDTO> orders;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("records")
    private List<RecordsDTO> records;
    @SerializedName("searchCount")
    private Boolean searchCount;
    @SerializedName("size")
    private Integer size;
    @SerializedName("total")
    private Integer total;

    /**
     * One sort entry: a column name with an ascending flag.
     */
    @Getter
    @Setter
    public static class OrdersDTO {
        @SerializedName("asc")
        private Boolean asc;
        @SerializedName("column")
        private String column;
    }

    @Getter
    @Setter
    public static class RecordsDTO {
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("createdBy")
        private String createdBy;
        @SerializedName("description")
        private String description;
        @SerializedName("image")
        private String image;
        @SerializedName("name")
        private String name;
        @SerializedName("no")
        private String no;
        /**
         * Unlike the fields above, these three have no SerializedName, so after parsing they stay
         * 0 or false unless the JSON has matching keys.
         */
        private int bgId;
        private int selectedBgId;
        /**
         * Lombok names this flag's accessors isSelected() and setSelected().
         */
        private boolean isSelected;


        /**
         * Written by hand because the nested class has no Data annotation; it lists every field,
         * the three local ones included.
         */
        @Override
        public String toString() {
            return "RecordsDTO{" +
                    "createdAt='" + createdAt + '\'' +
                    ", createdBy='" + createdBy + '\'' +
                    ", description='" + description + '\'' +
                    ", image='" + image + '\'' +
                    ", name='" + name + '\'' +
                    ", no='" + no + '\'' +
                    ", bgId=" + bgId +
                    ", selectedBgId=" + selectedBgId +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
}
