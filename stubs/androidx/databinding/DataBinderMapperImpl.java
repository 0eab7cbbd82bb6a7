// Stand-in for the androidx.databinding.DataBinderMapperImpl that data binding generates in an
// app: merges the app's mapper, com.welvilin.fitness.DataBinderMapperImpl, found by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.welvilin.fitness.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
