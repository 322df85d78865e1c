package com.dalrerio.rmc.home.basicinformation.chemical.entity;

import java.util.List;

/**
 * Full record of one chemical from the query service (DangerChemQuery GetChemInfo): its safety
 * data sheet fields and the catalogs it is listed in. Keys are camel case or pinyin, as sent.
 */
public class ChemicalRetrievalDetailsBean {

    private String name;
    private String enName;
    private String casNum;
    /**
     * 危险类别
     */
    private String weixianxingleibie;
    /**
     * GHS警示词
     */
    private String ghsjingshici;
    /**
     * 象形图 (image paths)
     */
    private List<String> xiangxingtus;
    /**
     * 危险性说明
     */
    private String weixianxingshuoming;
    /**
     * 理化特性
     */
    private String lihuatexing;
    /**
     * 主要用途
     */
    private String zhuyaoyongtu;
    /**
     * 燃烧与爆炸危险性
     */
    private String ranshaoyubaozhaweixianxing;
    /**
     * 活性反应
     */
    private String huoxingfanying;
    /**
     * 禁忌物
     */
    private String jinjiwu;
    /**
     * 侵入途径
     */
    private String qinrutujing;
    /**
     * 毒性
     */
    private String duxing;
    /**
     * 中毒表现
     */
    private String zhongdubiaoxian;
    /**
     * 职业接触限值
     */
    private String zhiyejiechuxianzhi;
    /**
     * 环境危害
     */
    private String huanjingweihai;
    /**
     * 急救措施
     */
    private String jijiucuoshi;
    /**
     * 泄露应急处置
     */
    private String xielouyingjichuzhi;
    /**
     * 灭火方法
     */
    private String miehuofangfa;
    /**
     * Catalogs (化学品目录) the chemical belongs to.
     */
    private List<CatalogsBean> catalogs;

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }

    public String getCasNum() {
        return casNum;
    }

    public String getWeixianxingleibie() {
        return weixianxingleibie;
    }

    public String getGhsjingshici() {
        return ghsjingshici;
    }

    public List<String> getXiangxingtus() {
        return xiangxingtus;
    }

    public String getWeixianxingshuoming() {
        return weixianxingshuoming;
    }

    public String getLihuatexing() {
        return lihuatexing;
    }

    public String getZhuyaoyongtu() {
        return zhuyaoyongtu;
    }

    public String getRanshaoyubaozhaweixianxing() {
        return ranshaoyubaozhaweixianxing;
    }

    public String getHuoxingfanying() {
        return huoxingfanying;
    }

    public String getJinjiwu() {
        return jinjiwu;
    }

    public String getQinrutujing() {
        return qinrutujing;
    }

    public String getDuxing() {
        return duxing;
    }

    public String getZhongdubiaoxian() {
        return zhongdubiaoxian;
    }

    public String getZhiyejiechuxianzhi() {
        return zhiyejiechuxianzhi;
    }

    public String getHuanjingweihai() {
        return huanjingweihai;
    }

    public String getJijiucuoshi() {
        return jijiucuoshi;
    }

    public String getXielouyingjichuzhi() {
        return xielouyingjichuzhi;
    }

    public String getMiehuofangfa() {
        return miehuofangfa;
    }

    public List<CatalogsBean> getCatalogs() {
        return catalogs;
    }

    /**
     * One catalog entry; exist is "0" when the catalog holds no entry for this chemical.
     */
    public static class CatalogsBean {
        private String id;
        private String name;
        private String exist;
        private String directoryId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getExist() {
            return exist;
        }

        public String getDirectoryId() {
            return directoryId;
        }
    }
}
