/*
 * Read-only holder for the large screen's totals and two lists of per-entry figures. It has no
 * setters or constructors, so the values only get in when something writes these fields directly,
 * and the capitalised field names are what the incoming data has to match. An int count that was
 * never filled reads 0, and a list that was never filled reads null.
 */
package com.dalrerio.rmc.jg.entity;

import java.util.List;

/**
 * The figures of the three-proofing (三防) large screen, with the villages and units listed on it.
 */
public class FGLargeScreenBean {
    private int WaterloggingPointCnt;
    private int DisasterPointCnt;
    private int MaterialWarehouseCnt;
    private int DangerousHouseCnt;
    private int ReservoirCnt;
    private int SanctuaryCnt;
    private int EnterpriseCnt;
    private int TeamCnt;
    private int DutyCnt;
    /**
     * VillageCompanys and SanFangCompanys share the entry type VillageCompanysBean, so the same
     * code can read entries from either list.
     */
    private List<VillageCompanysBean> VillageCompanys;
    private List<VillageCompanysBean> SanFangCompanys;

    public int getWaterloggingPointCnt() {
        return WaterloggingPointCnt;
    }

    public int getDisasterPointCnt() {
        return DisasterPointCnt;
    }

    public int getMaterialWarehouseCnt() {
        return MaterialWarehouseCnt;
    }

    public int getDangerousHouseCnt() {
        return DangerousHouseCnt;
    }

    public int getReservoirCnt() {
        return ReservoirCnt;
    }

    public int getSanctuaryCnt() {
        return SanctuaryCnt;
    }

    public int getEnterpriseCnt() {
        return EnterpriseCnt;
    }

    public int getTeamCnt() {
        return TeamCnt;
    }

    public int getDutyCnt() {
        return DutyCnt;
    }

    /**
     * Returns null when the data held no such list; nothing here replaces it with an empty list,
     * so callers must check before iterating.
     */
    public List<VillageCompanysBean> getVillageCompanys() {
        return VillageCompanys;
    }

    public List<VillageCompanysBean> getSanFangCompanys() {
        return SanFangCompanys;
    }

    /**
     * One village or unit of the large screen list, with its own figures.
     */
    public static class VillageCompanysBean {
        /**
         * CompanyCode and CompanyName identify the entry; the nine counts that follow mirror the
         * outer totals name for name.
         */
        private String CompanyCode;
        private String CompanyName;
        /**
         * Nothing here checks that an outer total equals the sum of the entries' matching counts;
         * each value is read as it was filled.
         */
        private int WaterloggingPointCnt;
        private int DisasterPointCnt;
        private int MaterialWarehouseCnt;
        private int DangerousHouseCnt;
        private int ReservoirCnt;
        private int SanctuaryCnt;
        private int EnterpriseCnt;
        private int TeamCnt;
        private int DutyCnt;

        public String getCompanyCode() {
            return CompanyCode;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public int getWaterloggingPointCnt() {
            return WaterloggingPointCnt;
        }

        public int getDisasterPointCnt() {
            return DisasterPointCnt;
        }

        public int getMaterialWarehouseCnt() {
            return MaterialWarehouseCnt;
        }

        public int getDangerousHouseCnt() {
            return DangerousHouseCnt;
        }

        public int getReservoirCnt() {
            return ReservoirCnt;
        }

        public int getSanctuaryCnt() {
            return SanctuaryCnt;
        }

        public int getEnterpriseCnt() {
            return EnterpriseCnt;
        }

        public int getTeamCnt() {
            return TeamCnt;
        }

        public int getDutyCnt() {
            return DutyCnt;
        }
    }
}
