/*
 * Chart contract on top of ChartInterface that exposes the chart's data holder, the lowest and
 * highest visible x values, and a Transformer and an inverted flag for each Y axis side.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.utils.Transformer;

public interface ChartDataView extends ChartInterface
{

    public abstract ListHolder getData();

    public abstract float getHighestVisibleX();

    public abstract float getLowestVisibleX();

    public abstract Transformer getTransformer(YAxis.AxisDependency axisdependency);

    public abstract boolean isInverted(YAxis.AxisDependency axisdependency);
}
