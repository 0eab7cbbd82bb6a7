/*
 * Pairs a measurement step with an untyped result, which readers must cast according to the step.
 */
package unnamed;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * One step of a body composition measurement and what it produced.
 */
public class MeasureStepData {
    public ICConstant.ICMeasureStep step;
    public Object data;
}
