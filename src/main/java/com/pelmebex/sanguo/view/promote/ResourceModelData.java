/*
 * Holds seventeen plain int counters with getters. Fifteen of them also have setters, and toString
 * prints those fifteen in declaration order. No value is checked for range or sign, and every
 * field starts at 0 until a setter assigns it.
 */
package com.pelmebex.sanguo.view.promote;

public class ResourceModelData {
    
    /**
     * Every field is an int that defaults to 0. Negative or overflowing values are stored
     * unchanged because no setter checks its input.
     */
    private int cp;
    private int cpx;
    private int bpn;
    private int gl;
    private int mo;
    private int cgn;
    private int sgn;
    private int jgn;
    private int wgn;
    private int fgn;
    private int bs;
    private int ps;
    private int p;
    private int feat;
    private int mm;
    /**
     * lnm and gtn have getters but no setters in this class, so nothing here assigns them and they
     * read as 0 unless set by other means.
     */
    private int lnm;
    private int gtn;
    
    public int getLnm() {
        return lnm;
    }
    public int getGtn() {
        return gtn;
    }
    public int getCp() {
        return cp;
    }
    public void setCp(int cp) {
        this.cp = cp;
    }
    public int getCpx() {
        return cpx;
    }
    public void setCpx(int cpx) {
        this.cpx = cpx;
    }
    public int getBpn() {
        return bpn;
    }
    public void setBpn(int bpn) {
        this.bpn = bpn;
    }
    public int getGl() {
        return gl;
    }
    public void setGl(int gl) {
        this.gl = gl;
    }
    public int getMo() {
        return mo;
    }
    public void setMo(int mo) {
        this.mo = mo;
    }
    public int getCgn() {
        return cgn;
    }
    public void setCgn(int cgn) {
        this.cgn = cgn;
    }
    public int getSgn() {
        return sgn;
    }
    public void setSgn(int sgn) {
        this.sgn = sgn;
    }
    public int getJgn() {
        return jgn;
    }
    public void setJgn(int jgn) {
        this.jgn = jgn;
    }
    public int getWgn() {
        return wgn;
    }
    public void setWgn(int wgn) {
        this.wgn = wgn;
    }
    public int getFgn() {
        return fgn;
    }
    public void setFgn(int fgn) {
        this.fgn = fgn;
    }
    public int getBs() {
        return bs;
    }
    public void setBs(int bs) {
        this.bs = bs;
    }
    public int getPs() {
        return ps;
    }
    public void setPs(int ps) {
        this.ps = ps;
    }
    public int getP() {
        return p;
    }
    public void setP(int p) {
        this.p = p;
    }
    public int getFeat() {
        return feat;
    }
    public void setFeat(int feat) {
        this.feat = feat;
    }
    public int getMm() {
        return mm;
    }
    public void setMm(int mm) {
        this.mm = mm;
    }
    /**
     * The text lists cp through mm in declaration order. It leaves out lnm and gtn, so two
     * instances that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "ResourceModelData [cp=" + cp + ", cpx=" + cpx + ", bpn=" + bpn
                + ", gl=" + gl + ", mo=" + mo + ", cgn=" + cgn + ", sgn=" + sgn
                + ", jgn=" + jgn + ", wgn=" + wgn + ", fgn=" + fgn + ", bs="
                + bs + ", ps=" + ps + ", p=" + p + ", feat=" + feat + ", mm="
                + mm + "]";
    }
}
