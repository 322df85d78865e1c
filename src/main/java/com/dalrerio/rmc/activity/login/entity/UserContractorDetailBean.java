package com.dalrerio.rmc.activity.login.entity;

/**
 * A contractor user's record; its certificates are DetailsBean rows.
 */
public class UserContractorDetailBean {

    /**
     * One qualification certificate of the user, as the certificate form sends it back over
     * EventBus. type 0 is a new certificate and 1 an edited one; Position is the row it came
     * from, handed through unchanged.
     */
    public static class DetailsBean {
        private int ID;
        private String CertCode;
        private String CertName;
        private String NextReviewDate;
        private String Attach;
        private int type;
        private String Position;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setCertCode(String certCode) {
            CertCode = certCode;
        }

        public void setCertName(String certName) {
            CertName = certName;
        }

        public void setNextReviewDate(String nextReviewDate) {
            NextReviewDate = nextReviewDate;
        }

        public void setAttach(String attach) {
            Attach = attach;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPosition(String position) {
            Position = position;
        }
    }
}
