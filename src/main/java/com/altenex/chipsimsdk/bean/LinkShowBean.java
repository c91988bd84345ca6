/*
 * Holds the parsed display data of a link message. content wraps a list of view nodes, each with
 * its text or image, styling, size, position and click action, all read through getters.
 */
package com.altenex.chipsimsdk.bean;

import java.util.List;

/**
 * 链接消息的展示内容：一组按绝对位置（x、y，dp）摆放的文本、图片、按钮和分隔线
 */
public class LinkShowBean {
    private ContentBean content;

    /**
     * Null when the data had no content, so callers must check it before reading the view list.
     */
    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Null when absent. The getter returns this list itself, not a copy.
         */
        private List<ContentViewBean> contentView;

        public List<ContentViewBean> getContentView() {
            return contentView;
        }

        public static class ContentViewBean {
            private String text;
            private String imageUrl;
            private String fontColor;
            private String bgColor;
            /**
             * Primitive fields that were never set read as 0 or false, so a missing font size or
             * line limit arrives as 0.
             */
            private int fontSize;
            private int maxLine;
            private int radius;
            private boolean textBold;
            private float width;
            private float height;
            /**
             * Stored as float here, unlike the int x and y of BaseViewBean, so fractional
             * positions are kept.
             */
            private float x;
            private float y;
            private OperationClickBeanXX operationClick;

            public String getText() {
                return text;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getBgColor() {
                return bgColor;
            }

            public int getFontSize() {
                return fontSize;
            }

            public int getMaxLine() {
                return maxLine;
            }

            public int getRadius() {
                return radius;
            }

            public boolean isTextBold() {
                return textBold;
            }

            public float getWidth() {
                return width;
            }

            public float getHeight() {
                return height;
            }

            public float getX() {
                return x;
            }

            public float getY() {
                return y;
            }

            public OperationClickBeanXX getOperationClick() {
                // Null when the node has no click action.
                return operationClick;
            }

            /**
             * 点击动作：类型与参数
             */
            public static class OperationClickBeanXX {
                private String operationType;
                private String operationParam;
            }
        }
    }
}
