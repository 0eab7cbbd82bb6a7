/*
 * Holds the BMI section of a report: text verdicts and advice, a rating, a score, the bodyBmi
 * float, a greaterThanPerCent float and the int codes testType and whetherImprove. @Data derives
 * the getters, equals, hashCode and toString, and the explicit setters only assign.
 */
package com.welvilin.fitness.data.entity.report;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class BodyBmi extends BaseObservable {
	private String commentSuggestions;
	private String evaluate;
	private float greaterThanPerCent;
	private String knowledge;
	private String knowledgeNo;
	private String rating;
	private float score;
	/**
	 * Shares its name with AppReport's bodyBmi field, but here it is a float holding the value
	 * itself rather than a section object.
	 */
	private float bodyBmi;
	private int testType;
	private int whetherImprove;

	public boolean canEqual(Object other) {
		return other instanceof BodyBmi;
	}

	public void setCommentSuggestions(String commentSuggestions) {
		this.commentSuggestions = commentSuggestions;
	}

	public void setEvaluate(String evaluate) {
		this.evaluate = evaluate;
	}

	public void setGreaterThanPerCent(float greaterThanPerCent) {
		this.greaterThanPerCent = greaterThanPerCent;
	}

	public void setKnowledge(String knowledge) {
		this.knowledge = knowledge;
	}

	public void setKnowledgeNo(String knowledgeNo) {
		this.knowledgeNo = knowledgeNo;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public void setBodyBmi(float bodyBmi) {
		this.bodyBmi = bodyBmi;
	}

	public void setTestType(int testType) {
		this.testType = testType;
	}

	public void setWhetherImprove(int whetherImprove) {
		this.whetherImprove = whetherImprove;
	}
}
