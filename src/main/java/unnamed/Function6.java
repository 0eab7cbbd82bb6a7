package unnamed;

import androidx.annotation.NonNull;

/**
 * 六参数函数
 */
public interface Function6<T1, T2, T3, T4, T5, T6, R> {
    /**
     * 将6个输入变换为1个输出
     * @param t1 输入t1
     * @param t2 输入t2
     * @param t3 输入t3
     * @param t4 输入t4
     * @param t5 输入t5
     * @param t6 输入t6
     * @return 变换后的输出r
     * @throws Exception 如出错
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4,
            @NonNull T5 t5, @NonNull T6 t6) throws Exception;
}
