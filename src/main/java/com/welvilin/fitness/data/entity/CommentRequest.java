/*
 * Holds a comment's fields as plain strings, with Lombok accessors, equality, toString and two
 * constructors.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommentRequest {

    /**
     * The all-argument constructor takes these eleven strings in declaration order, so moving a
     * field changes its parameters.
     */
    private String date;
    private String no;
    private String avatar;
    private String content;
    private String courseNo;
    private String createdAt;
    private String images;
    private String name;
    private String opCommentNo;
    private String replyUserNo;
    private String userNo;
}
