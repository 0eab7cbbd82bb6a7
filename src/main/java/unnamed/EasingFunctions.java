package unnamed;

/**
 * 缓动函数实现；
 * <p>
 * A1，A2分别表示a1、a2加速度因子。
 */
public class EasingFunctions implements Easing {

    @Override
    public double easeIn(double t, double b, double c, double d) {
        return easeIn(t, b, c, d, 0);
    }

    @Override
    public double easeInOut(double t, double b, double c, double d) {
        return easeInOut(t, b, c, d, 0.9);
    }

    @Override
    public double easeOut(double t, double b, double c, double d) {
        return easeOut(t, b, c, d, 0);
    }

    /**
     * easeIn(加速)
     *
     * @param t time 执行时间
     * @param b start 起始位置
     * @param c change 总共改变的位置
     * @param d duration 总时长
     * @param a1 A加速度因子，为0时使用1.70158
     */
    public double easeIn(double t, double b, double c, double d, double a1) {
        double s = a1 == 0 ? 1.70158 : a1;
        return c * (t /= d) * t * ((s + 1) * t - s) + b; // 加速弹出
    }

    /**
     * easeInOut
     *
     * @param t time 执行时间
     * @param b start 起始位置
     * @param c change 总共改变的位置
     * @param d duration 总时长
     * @param a2 A加速度因子，为0时使用1.70158
     */
    public double easeInOut(double t, double b, double c, double d, double a2) {
        double s = a2 == 0 ? 1.70158 : a2;
        return (t /= d / 2) < 1
                ? c / 2 * (t * t * (((s *= (1.525)) + 1) * t - s)) + b
                // 前半段easeIn加速,后半段是easeOut减速
                : c / 2 * ((t -= 2) * t * (((s *= (1.525)) + 1) * t + s) + 2) + b;
    }

    /**
     * easeOut(减速)
     *
     * @param t time 执行时间
     * @param b start 起始位置
     * @param c change 总共改变的位置
     * @param d duration 总时长
     * @param a2 A加速度因子，为0时使用1.70158
     */
    public double easeOut(double t, double b, double c, double d, double a2) {
        double s = a2 == 0 ? 1.70158 : a2;
        return c * ((t = t / d - 1) * t * ((s + 1) * t + s) + 1) + b; // 减速弹出
    }
}
