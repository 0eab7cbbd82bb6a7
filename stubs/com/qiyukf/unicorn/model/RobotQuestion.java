// Stand-in for com.qiyukf.unicorn.model.RobotQuestion of the customer-service (Qiyu) SDK, which no registry serves: a question of a robot
// answer; content is its rich-text answer, if any.
package com.qiyukf.unicorn.model;

public class RobotQuestion {
    public long questionId;
    public String question;
    public String content;
}
