/*
 * Contract for managing downloadable remote models of one type: list the downloaded ones, check
 * one, download under given conditions, or delete. Each call returns a Task that holds the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;

import java.util.Set;

@Keep
public interface RemoteModelManager<RemoteT extends RemoteModel> {

    @Keep
    @NonNull
    Task<Set<RemoteT>> getDownloadedModels();

    @Keep
    @NonNull
    Task<Boolean> isModelDownloaded(@NonNull RemoteT remoteT);

    @Keep
    @NonNull
    Task<Void> download(@NonNull RemoteT remoteT, @NonNull DownloadConditions conditions);

    @Keep
    @NonNull
    Task<Void> deleteDownloadedModel(@NonNull RemoteT remoteT);
}
