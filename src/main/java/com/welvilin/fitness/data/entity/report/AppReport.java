/*
 * Holds one person's report: the no, name and avatar strings plus one section object per tested
 * area. Lombok's @Data derives the getters, equals, hashCode and toString, and the setters written
 * out here only assign the field.
 */
package com.welvilin.fitness.data.entity.report;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class AppReport extends BaseObservable {
	private String no;
	private String avatar;
	private BodyBmi bodyBmi;
	private CardiopulmonaryFunction cardiopulmonaryFunction;
	private CoreStability coreStability;
	private EnduranceFunction enduranceFunction;
	private FlexibleFunction flexibleFunction;
	private String name;

	public boolean canEqual(Object other) {
		return other instanceof AppReport;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBodyBmi(BodyBmi bodyBmi) {
		this.bodyBmi = bodyBmi;
	}

	public void setCardiopulmonaryFunction(CardiopulmonaryFunction cardiopulmonaryFunction) {
		this.cardiopulmonaryFunction = cardiopulmonaryFunction;
	}

	public void setCoreStability(CoreStability coreStability) {
		this.coreStability = coreStability;
	}

	public void setEnduranceFunction(EnduranceFunction enduranceFunction) {
		this.enduranceFunction = enduranceFunction;
	}

	public void setFlexibleFunction(FlexibleFunction flexibleFunction) {
		this.flexibleFunction = flexibleFunction;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStrengthTestReportVo(StrengthTestReportVo strengthTestReportVo) {
		this.strengthTestReportVo = strengthTestReportVo;
	}

	private StrengthTestReportVo strengthTestReportVo;
}
