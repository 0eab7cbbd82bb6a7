/*
 * Callback interface: it signals when data is ready, takes published string maps and timed stage
 * events, and receives the main and big biz values.
 */
package unnamed;

import java.util.HashMap;

public interface BizStageListener {
    public void onBizDataReadyStage();

    public void pubAB(String s, HashMap<String, String> s_ab);

    public void pub(String s, HashMap<String, String> s_ab);

    public void onStage(String biz, String times, long time);

    public void setMainBiz(String mainBiz, String bigBiz);

}
