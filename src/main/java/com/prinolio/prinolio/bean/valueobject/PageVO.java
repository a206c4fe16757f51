/*
 * Generic page: each list response subclasses it with its own ContentBean as T, gaining typed
 * content and totalPages. totalPages stays 0 and content stays null until they are set.
 */
package com.prinolio.prinolio.bean.valueobject;

import java.util.List;

/**
 * 分页列表的一页：总页数和本页内容，各列表接口的分页对象继承它
 */
public class PageVO<T> {
    private int totalPages;
    public List<T> content;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
