package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name (normally generated): it merges the mapper of
 * each module package in the build, and MergedDataBinderMapper follows their collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.renmerio.cpscustomer.DataBinderMapperImpl());
  }
}
