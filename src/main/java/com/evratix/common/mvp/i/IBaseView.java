package com.evratix.common.mvp.i;

/**
 * View side of an MVP contract: the presenter hands itself over when it is injected.
 */
public interface IBaseView<P> {
    void setPresenter(P presenter);

    void showMessage(String message);
}
