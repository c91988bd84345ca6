/*
 * Builds fixed sample lists for the home screen from hard-coded titles and image addresses, using
 * no input, network or storage. Each static method creates a new ArrayList on every call, so a
 * caller may change the result without affecting later calls. Banners and menu items are flat
 * lists. Indicator and commodity lists nest image entries, and for commodities also product
 * entries, inside each IndicatorEntity.
 */
package com.renmerio.home.model;

import com.renmerio.module_v2_home.ui.model.BannerEntity;
import com.renmerio.module_v2_home.ui.model.IndicatorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟数据数据地
 */
public class HomeDataModelResources {

    /**
     * Returns five banners, each built from one image address, in a fixed order.
     */
    public static List<BannerEntity> getBannerList() {
        List<BannerEntity> bannerEntities = new ArrayList<>();
        bannerEntities.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1fsfq1k9cb5j30sg0y7q61.jpg"));
        bannerEntities.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1fsq9iq8ttrj30k80q9wi4.jpg"));
        bannerEntities.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1frjd77dt8zj30k80q2aga.jpg"));
        bannerEntities.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1fs8tym1e8ej30j60ouwhz.jpg"));
        bannerEntities.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1fsmis4zbe7j30sg16fq9o.jpg"));
        return bannerEntities;
    }

    /**
     * Returns five menu entries, each a title with its icon address.
     */
    public static List<MenuEntity> getMenuList1() {
        List<MenuEntity> menuEntities = new ArrayList<>();
        menuEntities.add(new MenuEntity("工商平台", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658"));
        menuEntities.add(new MenuEntity("会计财税", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658"));
        menuEntities.add(new MenuEntity("知识产权", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658"));
        menuEntities.add(new MenuEntity("IT软件", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658"));
        menuEntities.add(new MenuEntity("法律平台", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658"));
        return menuEntities;
    }

    /**
     * Returns fifteen entries in three groups of the same five titles; each title always pairs
     * with the same icon address. The first two groups start with 会计财税, and the third repeats the
     * getMenuList1 order.
     */
    public static List<MenuEntity> getMenuList() {
        List<MenuEntity> menuEntities = new ArrayList<>();
        menuEntities.add(new MenuEntity("会计财税", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658"));
        menuEntities.add(new MenuEntity("知识产权", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658"));
        menuEntities.add(new MenuEntity("IT软件", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658"));
        menuEntities.add(new MenuEntity("法律平台", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658"));
        menuEntities.add(new MenuEntity("工商平台", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658"));

        menuEntities.add(new MenuEntity("会计财税", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658"));
        menuEntities.add(new MenuEntity("知识产权", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658"));
        menuEntities.add(new MenuEntity("IT软件", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658"));
        menuEntities.add(new MenuEntity("法律平台", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658"));
        menuEntities.add(new MenuEntity("工商平台", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658"));

        menuEntities.add(new MenuEntity("工商平台", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658"));
        menuEntities.add(new MenuEntity("会计财税", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658"));
        menuEntities.add(new MenuEntity("知识产权", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658"));
        menuEntities.add(new MenuEntity("IT软件", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658"));
        menuEntities.add(new MenuEntity("法律平台", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658"));
        return menuEntities;
    }

    /**
     * Returns two entries; each has three image entries that all use one address.
     */
    public static List<IndicatorEntity> getIndicatorList() {
        List<IndicatorEntity> indicatorEntities = new ArrayList<>();

        // A separate image list is built for each entry, so the two entries share no list
        // instance.
        ArrayList<IndicatorEntity.AdImage> adImages = new ArrayList<>();
        adImages.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        adImages.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        adImages.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        indicatorEntities.add(new IndicatorEntity("限时特惠", adImages));

        ArrayList<IndicatorEntity.AdImage> adImages1 = new ArrayList<>();
        adImages1.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        adImages1.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        adImages1.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        indicatorEntities.add(new IndicatorEntity("内容待定", adImages1));
        return indicatorEntities;
    }

    /**
     * Returns ten entries, each with three images and ten commodities, so one call creates 100
     * Commodity objects.
     */
    public static List<IndicatorEntity> getCommodityList() {
        List<IndicatorEntity> indicatorEntities = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ArrayList<IndicatorEntity.AdImage> adImages = new ArrayList<>();
            adImages.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
            adImages.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
            adImages.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));

            List<IndicatorEntity.Commodity> commodities = new ArrayList<>();
            // One tag list is built per outer iteration, and the same instance is passed to all
            // ten commodities of that entry.
            List<String> s2 = new ArrayList<>();
            s2.add("带地址");
            s2.add("无烂坏账");
            s2.add("小规模");
            // All ten commodities in an entry get identical arguments.
            for (int j = 0; j < 10; j++) {
                commodities.add(new IndicatorEntity.Commodity("成都 ** 科技有限公司",
                        "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658",
                        s2,
                        "餐饮美容 | 1-3 年 | 四川省 | 著作权",
                        "5730",
                        "双11大促",
                        "2千元成交礼"));
            }
            // Titles run from 公司0 to 公司9 as i goes from 0 to 9.
            indicatorEntities.add(new IndicatorEntity("公司" + i, adImages, commodities));
        }
        return indicatorEntities;
    }

}
