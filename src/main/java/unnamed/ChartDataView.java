package unnamed;

import com.github.mikephil.charting.components.YAxis;

public interface ChartDataView extends ChartProvider
{

    public abstract ListHolder getData();

    public abstract float getHighestVisibleX();

    public abstract float getLowestVisibleX();

    /**
     * Transformer and inversion are looked up separately for each axis side.
     */
    public abstract AxisTransformer getTransformer(YAxis.AxisDependency axisdependency);

    public abstract boolean isInverted(YAxis.AxisDependency axisdependency);
}
