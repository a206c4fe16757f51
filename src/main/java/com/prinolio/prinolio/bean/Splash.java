/*
 * Holds the splash image address, nested in initImageVO.
 */
package com.prinolio.prinolio.bean;

/**
 * 启动页图片
 */
public class Splash {
    /**
     * Null when the response has no image, so reading the path needs a check here first.
     */
    private InitImageVOBean initImageVO;

    public InitImageVOBean getInitImageVO() {
        return initImageVO;
    }

    public void setInitImageVO(InitImageVOBean initImageVO) {
        this.initImageVO = initImageVO;
    }

    public static class InitImageVOBean {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
