/*
 * Supplies ViewModel instances. BaseViewModel subclasses get the shared Application and
 * DataRepository through a reflective constructor call, and other classes fall back to
 * NewInstanceFactory. One process-wide factory lives in a volatile static field and is built
 * lazily under a class lock. The repository therefore comes from RepositoryProvider once, and
 * later getInstance calls ignore their Application argument until destroyInstance clears the
 * field.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    private final DataRepository repository;
    private final Application application;

    private ViewModelFactory(Application application, DataRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    public static ViewModelFactory getInstance(Application application) {
        // Double-checked locking: the outer check skips the lock once the factory exists. The
        // inner check stops two threads that both saw null from each building a factory. volatile
        // makes the fully built object visible to other threads.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application, RepositoryProvider.provideRepository(application.getApplicationContext()));
                }
            }
        }
        return instance;
    }

    @androidx.annotation.VisibleForTesting
    public static void destroyInstance() {
        // The next getInstance call builds a new factory with a fresh provideRepository call;
        // ViewModels already created keep the references they were given.
        instance = null;
    }

    @Override
    public @NonNull <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // BaseViewModel subclasses need a public (Application, DataRepository) constructor, because
        // getConstructor finds public ones only. Other classes go to NewInstanceFactory.
        if (BaseViewModel.class.isAssignableFrom(modelClass)) {
            try {
                // InvocationTargetException below means the constructor itself threw. Each
                // reflective failure is rethrown as a RuntimeException that names the class and
                // keeps the cause.
                return modelClass.getConstructor(Application.class, DataRepository.class).newInstance(application, repository);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        //如果以上条件不成立，就直接调用父类的create方法创建
        return super.create(modelClass);
    }
}
