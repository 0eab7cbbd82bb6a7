package com.welvilin.fitness.data.entity;

import java.util.List;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import unnamed.JsonFieldAlias;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PremiumClassify extends BaseObservable {
    /**
     * Wrapper types stay null when a value is never set, unlike primitive defaults.
     */
    @JsonFieldAlias("countId")
    private String countId;
    @JsonFieldAlias("current")
    private Integer current;
    @JsonFieldAlias("hitCount")
    private Boolean hitCount;
    @JsonFieldAlias("maxLimit")
    private Integer maxLimit;
    @JsonFieldAlias("optimizeCountSql")
    private Boolean optimizeCountSql;
    @JsonFieldAlias("orders")
    private List<OrdersDTO> orders;
    @JsonFieldAlias("pages")
    private Integer pages;
    @JsonFieldAlias("records")
    private List<RecordsDTO> records;
    @JsonFieldAlias("searchCount")
    private Boolean searchCount;
    @JsonFieldAlias("size")
    private Integer size;
    @JsonFieldAlias("total")
    private Integer total;

    @Getter
    @Setter
    public static class OrdersDTO {
        @JsonFieldAlias("asc")
        private Boolean asc;
        @JsonFieldAlias("column")
        private String column;
    }

    @Getter
    @Setter
    public static class RecordsDTO {
        @JsonFieldAlias("createdAt")
        private String createdAt;
        @JsonFieldAlias("createdBy")
        private String createdBy;
        @JsonFieldAlias("description")
        private String description;
        @JsonFieldAlias("image")
        private String image;
        @JsonFieldAlias("name")
        private String name;
        @JsonFieldAlias("no")
        private String no;
        private int bgId;
        private int selectedBgId;
        /**
         * Lombok names these accessors isSelected() and setSelected().
         */
        private boolean isSelected;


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
