/*
 * Pairs two LoadDataState objects, one for refreshing and one for loading more, so both travel
 * together. The no-argument constructor makes each one idle with loading allowed. The other
 * constructor and the setters store the given references without checks.
 */
package com.belnetec.recyclerhelper.refreshload;

public class UpAndDownState {

    private LoadDataState refreshState;
    private LoadDataState loadMoreState;

    public UpAndDownState(){
        refreshState = new LoadDataState();
        loadMoreState = new LoadDataState();
    }

    public UpAndDownState(LoadDataState refreshState, LoadDataState loadMoreState) {
        this.refreshState = refreshState;
        this.loadMoreState = loadMoreState;
    }

    public LoadDataState getRefreshState() {
        return refreshState;
    }

    public void setRefreshState(LoadDataState refreshState) {
        this.refreshState = refreshState;
    }

    public LoadDataState getLoadMoreState() {
        return loadMoreState;
    }

    public void setLoadMoreState(LoadDataState loadMoreState) {
        this.loadMoreState = loadMoreState;
    }
}
