/*
 * Response model whose value is a Resource holding remaining voice, flow and message amounts with
 * their icon URLs, plus a show item's icon, status and end date. UserResourceCallback reads
 * getValue().getFlowRemainSize() and getVoiceRemainSize() to fill the notification, passing those
 * two sizes along as strings without parsing.
 */
package com.snail.nethall.model;

public class UserResource extends BaseModel {


     /**
      * A response with code "0" must carry a non-null value, because UserResourceCallback calls
      * methods on getValue() directly.
      */
     private Resource value;


    public Resource getValue() {
        return value;
    }

    public void setValue(Resource value) {
        this.value = value;
    }

    public static class Resource{

        private String voiceIconUrl;
        /**
         * The remaining sizes are strings. If the flow or voice size is empty or null,
         * UserResourceCallback shows the placeholder text in all three notification slots.
         */
        private String voiceRemainSize;
        private String flowIconUrl;
        private String flowRemainSize;
        private String msgIconUrl;
        private String msgRemainSize;
        private String showIconUrl;
        /**
         * showStatus and showEndDate are strings as well, so compare or parse them as text.
         */
        private String showStatus;
        private String showEndDate;

        /**
         * The getters and setters below store and return references unchanged, with no checks.
         */
        public String getVoiceIconUrl() {
            return voiceIconUrl;
        }

        public void setVoiceIconUrl(String voiceIconUrl) {
            this.voiceIconUrl = voiceIconUrl;
        }

        public String getVoiceRemainSize() {
            return voiceRemainSize;
        }

        public void setVoiceRemainSize(String voiceRemainSize) {
            this.voiceRemainSize = voiceRemainSize;
        }

        public String getFlowIconUrl() {
            return flowIconUrl;
        }

        public void setFlowIconUrl(String flowIconUrl) {
            this.flowIconUrl = flowIconUrl;
        }

        public String getFlowRemainSize() {
            return flowRemainSize;
        }

        public void setFlowRemainSize(String flowRemainSize) {
            this.flowRemainSize = flowRemainSize;
        }

        public String getMsgIconUrl() {
            return msgIconUrl;
        }

        public void setMsgIconUrl(String msgIconUrl) {
            this.msgIconUrl = msgIconUrl;
        }

        public String getMsgRemainSize() {
            return msgRemainSize;
        }

        public void setMsgRemainSize(String msgRemainSize) {
            this.msgRemainSize = msgRemainSize;
        }

        public String getShowIconUrl() {
            return showIconUrl;
        }

        public void setShowIconUrl(String showIconUrl) {
            this.showIconUrl = showIconUrl;
        }

        public String getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(String showStatus) {
            this.showStatus = showStatus;
        }

        public String getShowEndDate() {
            return showEndDate;
        }

        public void setShowEndDate(String showEndDate) {
            this.showEndDate = showEndDate;
        }
    }

}
