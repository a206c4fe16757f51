package com.prinolio.prinolio.bean.valueobject;

import java.util.List;

/**
 * 我的投资：订单分页，金额以分为单位
 */
public class OrderRecord {
    private OrderFormVOsBean orderFormVOs;

    public OrderFormVOsBean getOrderFormVOs() {
        return orderFormVOs;
    }

    public void setOrderFormVOs(OrderFormVOsBean orderFormVOs) {
        this.orderFormVOs = orderFormVOs;
    }

    public static class OrderFormVOsBean {
        private int totalPages;
        public List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {
            private long id;
            private long orderAmount;
            private ProductVOBean productVO;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(long orderAmount) {
                this.orderAmount = orderAmount;
            }

            public ProductVOBean getProductVO() {
                return productVO;
            }

            public void setProductVO(ProductVOBean productVO) {
                this.productVO = productVO;
            }

            // 同一订单只算一条，翻页重复取到时不再加入
            @Override
            public boolean equals(Object o) {
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                return (int) id;
            }

            public static class ProductVOBean {
                private String name;
                private int deadline;
                private double rate;
                private double platformAddRate;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getDeadline() {
                    return deadline;
                }

                public void setDeadline(int deadline) {
                    this.deadline = deadline;
                }

                public double getRate() {
                    return rate;
                }

                public void setRate(double rate) {
                    this.rate = rate;
                }

                public double getPlatformAddRate() {
                    return platformAddRate;
                }

                public void setPlatformAddRate(double platformAddRate) {
                    this.platformAddRate = platformAddRate;
                }
            }
        }
    }
}
