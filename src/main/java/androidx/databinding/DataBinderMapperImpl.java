package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name (normally generated): it merges the mapper of
 * each module package in the build, and MergedDataBinderMapper follows their collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.renmerio.basemodule.DataBinderMapperImpl());
    addMapper(new com.renmerio.cpsui.DataBinderMapperImpl());
    addMapper(new com.renmerio.lib_common.DataBinderMapperImpl());
    addMapper(new com.renmerio.lib_pay.DataBinderMapperImpl());
    addMapper(new com.renmerio.loader.DataBinderMapperImpl());
    addMapper(new com.renmerio.pickerview.DataBinderMapperImpl());
    addMapper(new com.renmerio.plugin.skeletonscreen.DataBinderMapperImpl());
  }
}
