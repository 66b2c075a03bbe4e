/*
 * Registers the app module's generated mapper so that bindings for its layouts can be found at
 * runtime.
 */
package androidx.databinding;

// DataBindingUtil 反射加载这个类，作为整个应用的 mapper
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.valsaria.nienielian.DataBinderMapperImpl());
    }
}
