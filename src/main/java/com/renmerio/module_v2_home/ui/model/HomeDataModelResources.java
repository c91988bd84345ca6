/*
 * Builds fixed in-memory sample data for the home screen: banner image entries, menu entries,
 * promotion groups and commodity groups. Each static method creates a new ArrayList on every call
 * and fills it with newly constructed entities, so a caller can change the returned list without
 * affecting later calls. No method reads shared state or depends on call order, and all content,
 * including image addresses, is hard-coded.
 */
package com.renmerio.module_v2_home.ui.model;

import java.util.ArrayList;
import java.util.List;

public class HomeDataModelResources {

    /**
     * Returns five banner entries in the order added, each built only from an image address.
     */
    public static List<BannerEntity> getBannerList() {
        List<BannerEntity> bannerList = new ArrayList<>();
        bannerList.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1fsfq1k9cb5j30sg0y7q61.jpg"));
        bannerList.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1fsq9iq8ttrj30k80q9wi4.jpg"));
        bannerList.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1frjd77dt8zj30k80q2aga.jpg"));
        bannerList.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1fs8tym1e8ej30j60ouwhz.jpg"));
        bannerList.add(new BannerEntity("http://ww1.sinaimg.cn/large/0065oQSqly1fsmis4zbe7j30sg16fq9o.jpg"));
        return bannerList;
    }

    /**
     * Returns five menu entries, each given a title and an icon address; MenuEntity substitutes
     * its default icon only when the address is empty, which does not happen for any entry here.
     */
    public static List<MenuEntity> getMenuList1() {
        List<MenuEntity> dataList = new ArrayList<>();
        MenuEntity one = new MenuEntity("工商平台", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658");
        MenuEntity two = new MenuEntity("会计财税", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658");
        MenuEntity three = new MenuEntity("知识产权", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658");
        MenuEntity four = new MenuEntity("IT软件", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658");
        MenuEntity five = new MenuEntity("法律平台", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658");
        dataList.add(one);
        dataList.add(two);
        dataList.add(three);
        dataList.add(four);
        dataList.add(five);
        return dataList;
    }

    /**
     * Returns fifteen menu entries: the five titles of getMenuList1 with its first title moved to
     * the end, then the same five again, then one more copy of the last title, then the first four
     * again, giving 5 + 5 + 1 + 4 = 15.
     */
    public static List<MenuEntity> getMenuList() {
        List<MenuEntity> dataList = new ArrayList<>();
        MenuEntity one = new MenuEntity("会计财税", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658");
        MenuEntity two = new MenuEntity("知识产权", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658");
        MenuEntity three = new MenuEntity("IT软件", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658");
        MenuEntity four = new MenuEntity("法律平台", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658");
        MenuEntity five = new MenuEntity("工商平台", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658");
        dataList.add(one);
        dataList.add(two);
        dataList.add(three);
        dataList.add(four);
        dataList.add(five);
        // Each added entry is a new object even where its title and icon match an earlier one, so
        // the list holds fifteen distinct instances.
        dataList.add(new MenuEntity("会计财税", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658"));
        dataList.add(new MenuEntity("知识产权", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658"));
        dataList.add(new MenuEntity("IT软件", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658"));
        dataList.add(new MenuEntity("法律平台", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658"));
        dataList.add(new MenuEntity("工商平台", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658"));

        dataList.add(new MenuEntity("工商平台", "http://img.hb.aicdn.com/9925b5f679964d769c91ad407e46a4ae9d47be8155e9a-seH7yY_fw658"));

        dataList.add(new MenuEntity("会计财税", "http://img.hb.aicdn.com/69b52afdca0ae780ee44c6f14a371eee68ece4ec8a8ce-4vaO0k_fw658"));
        dataList.add(new MenuEntity("知识产权", "http://img.hb.aicdn.com/a1f189d4a420ef1927317ebfacc2ae055ff9f212148fb-iEyFWS_fw658"));
        dataList.add(new MenuEntity("IT软件", "http://img.hb.aicdn.com/2814e43d98ed41e8b3393b0ff8f08f98398d1f6e28a9b-xfGDIC_fw658"));
        dataList.add(new MenuEntity("法律平台", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658"));
        return dataList;
    }

    /**
     * Returns two promotion groups, each pairing a title with its own list of three image entries
     * that share one address; it uses the two-argument IndicatorEntity constructor, so no
     * commodity list is passed.
     */
    public static List<IndicatorEntity> getIndicatorList() {
        List<IndicatorEntity> dataList = new ArrayList<>();
        ArrayList<IndicatorEntity.AdImage> image1 = new ArrayList<>();
        image1.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        image1.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        image1.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        dataList.add(new IndicatorEntity("限时特惠", image1));

        ArrayList<IndicatorEntity.AdImage> image2 = new ArrayList<>();
        image2.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        image2.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        image2.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
        dataList.add(new IndicatorEntity("内容待定", image2));
        return dataList;
    }

    /**
     * Returns ten groups whose titles are the fixed prefix followed by the loop index, so the
     * first ends in 0 and the last in 9. Each group gets three image entries and ten commodity
     * entries, making 100 commodities in total.
     */
    public static List<IndicatorEntity> getCommodityList() {
        List<IndicatorEntity> commodityList = new ArrayList<>();
        for (int j = 0; j < 10; j++) {
            ArrayList<IndicatorEntity.AdImage> imageList = new ArrayList<>();
            imageList.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
            imageList.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
            imageList.add(new IndicatorEntity.AdImage("https://ae01.alicdn.com/kf/Ue16c54cac6574a06a0c1afdad979b007W.jpg"));
            List<IndicatorEntity.Commodity> commodityArrayList = new ArrayList<>();
            // One tag list is built per group, and that same list object is handed to all ten
            // commodities of the group.
            List<String> tag = new ArrayList<>();
            tag.add("带地址");
            tag.add("无烂坏账");
            tag.add("小规模");
            // Every commodity in a group receives identical field values; only the object identity
            // differs.
            for (int i = 0; i < 10; i++) {
                commodityArrayList.add(new IndicatorEntity.Commodity("成都 ** 科技有限公司", "http://img.hb.aicdn.com/85579fa12b182a3abee62bd3fceae0047767857fe6d4-99Wtzp_fw658", tag, "餐饮美容 | 1-3 年 | 四川省 | 著作权", "5730", "双11大促", "2千元成交礼"));
            }
            commodityList.add(new IndicatorEntity("公司" + j, imageList, commodityArrayList));
        }
        return commodityList;
    }

}
