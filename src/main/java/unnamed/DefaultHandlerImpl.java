/*
 * Fallback event handler that ignores the event and answers any non-null callback with a fixed
 * response string.
 */
package unnamed;

public class DefaultHandlerImpl implements EventHandler {

    public String name;

    public DefaultHandlerImpl(){
        this.name = "DefaultHandler";
    }
    @Override
    public void handler(String event, ResponseCallback callback) {
        if(null != callback){
            callback.onCallBack("DefaultHandler response data");
        }
    }
}
