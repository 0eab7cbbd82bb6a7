/*
 * Builds BarcodeScannerImpl instances from two collaborators held since construction.
 * scannerProvider is asked for an object keyed by the scanner options, and executorProvider
 * chooses the executor the scanner runs on. createDefaultScanner only delegates to createScanner,
 * so every instance goes through the same assembly path.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

/**
 * BarcodeScannerFactory
 * 该类是工厂类，用于创建 {@link BarcodeScannerImpl} 实例
 * @see com.google.mlkit.vision.barcode.internal.b
 * @see BarcodeScannerImpl
 */
public final class BarcodeScannerFactory{

    private final com.google.mlkit.vision.barcode.internal.b scannerProvider;
    private final ExecutorResolver executorProvider;

    /**
     * 该方法是构造函数
     *
     * @param scannerProvider 扫码提供者
     * @param executorProvider 线程池资源提供者
     */
    public BarcodeScannerFactory(com.google.mlkit.vision.barcode.internal.b scannerProvider, ExecutorResolver executorProvider){
        this.scannerProvider = scannerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * 创建默认配置的扫码实例
     */
    public final BarcodeScannerImpl createDefaultScanner(){
        return createScanner(BarcodeScannerImpl.d());
    }

    /**
     * 创建用户自定义配置的扫码实例
     * @param options barcode options
     * @return {@link BarcodeScannerImpl}
     */
    public final BarcodeScannerImpl createScanner(@NonNull BarcodeScannerOptions options){
        // Each scanner gets the caller's options, the object scannerProvider returns for those
        // same options, and the executor that executorProvider picks when given
        // options.getExecutor().
        return new BarcodeScannerImpl(options,
                (com.google.mlkit.vision.barcode.internal.c) this.scannerProvider.get(options),
                this.executorProvider.getExecutorToUse(options.getExecutor()),
                com.google.android.gms.internal.mlkit_vision_barcode.n7.zzb(com.google.mlkit.vision.barcode.internal.a.zzd())
        );
    }
}
