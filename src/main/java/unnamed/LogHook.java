/*
 * Callback that receives a log entry's fields, including level, message, content type, raw params
 * and encryption mode.
 */
package unnamed;

import com.galvilio.logger.ICLogContentType;
import com.galvilio.logger.ICLogLevel;

public interface LogHook {

    void hookLog(String appName,String cat,String type1,ICLogLevel type2,String msg,
                 String type3,Integer position,ICLogContentType type4,byte[] params,Integer encryptMode);

}
