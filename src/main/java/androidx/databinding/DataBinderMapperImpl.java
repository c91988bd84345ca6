package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name (normally generated): it merges the mapper of
 * each module package in the build, and MergedDataBinderMapper follows their collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.alranex.loadsirhelper.DataBinderMapperImpl());
    addMapper(new com.altenex.library.DataBinderMapperImpl());
    addMapper(new com.dalmevia.flutter.reform.DataBinderMapperImpl());
    addMapper(new com.dalmevia.tradepublish.DataBinderMapperImpl());
    addMapper(new com.mpaas.aar.demo.custom.DataBinderMapperImpl());
    addMapper(new com.renmerio.basemodule.DataBinderMapperImpl());
    addMapper(new com.renmerio.cpsmap.DataBinderMapperImpl());
    addMapper(new com.renmerio.cpsui.DataBinderMapperImpl());
    addMapper(new com.renmerio.customerservice.DataBinderMapperImpl());
    addMapper(new com.renmerio.imuikit.DataBinderMapperImpl());
    addMapper(new com.renmerio.lib_common.DataBinderMapperImpl());
    addMapper(new com.renmerio.lib_pay.DataBinderMapperImpl());
    addMapper(new com.renmerio.lib_share.DataBinderMapperImpl());
    addMapper(new com.renmerio.lib_upgrade.DataBinderMapperImpl());
    addMapper(new com.renmerio.loader.DataBinderMapperImpl());
    addMapper(new com.renmerio.login.DataBinderMapperImpl());
    addMapper(new com.renmerio.module_cityopt.DataBinderMapperImpl());
    addMapper(new com.renmerio.module_v2_home.DataBinderMapperImpl());
    addMapper(new com.renmerio.pickerview.DataBinderMapperImpl());
    addMapper(new com.renmerio.plugin.skeletonscreen.DataBinderMapperImpl());
    addMapper(new com.renmerio.preview.DataBinderMapperImpl());
    addMapper(new com.renmerio.sdk.DataBinderMapperImpl());
  }
}
