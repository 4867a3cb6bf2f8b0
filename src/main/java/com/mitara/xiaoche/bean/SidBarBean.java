/*
 * Represents one row of a sectioned list built on the adapter library's SectionEntity. The
 * two-argument constructor makes a header row carrying a title, and the one-argument constructor
 * makes an item row wrapping a SidBarItemBean; py and content are extra fields stored alongside
 * either kind of row.
 */
package com.mitara.xiaoche.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class SidBarBean extends SectionEntity<SidBarItemBean> implements Serializable {

    private String py;
    private List<SidBarItemBean> content;

    public SidBarBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SidBarBean(SidBarItemBean t) {
        super(t);
    }

    public List<SidBarItemBean> getContent() {
        return content;
    }

    public void setContent(List<SidBarItemBean> content) {
        this.content = content;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    /**
     * Prints only py and content, not the header flag or the wrapped item held by the superclass.
     */
    @Override
    public String toString() {

        return "SidBarBean{" +
                "py='" + py + '\'' +
                ", content=" + content +
                '}';
    }
}
