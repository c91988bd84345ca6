package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: the base adapters' mapper and the app package's,
 * whose collectDependencies lists the mapper of each module; MergedDataBinderMapper adds those in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.renmerio.cpscustomer.DataBinderMapperImpl());
  }
}
