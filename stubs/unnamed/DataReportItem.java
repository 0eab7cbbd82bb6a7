// Stand-in for the Alipay security SDK's report item (not served): the values to report by name.
package unnamed;

import java.util.Map;

public class DataReportItem {
    public Map<String, String> data;
}
