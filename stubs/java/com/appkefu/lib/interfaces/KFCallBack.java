// Replacement (stand-in) for the customer-service chat SDK (com.appkefu), written for this project.
package com.appkefu.lib.interfaces;

/**
 * Replacement (stand-in) for the customer-service chat SDK's callback interface, written for this
 * project. The stand-in {@link KFAPIs#startChat} never calls these; they exist so the app's
 * callbacks compile.
 */
public interface KFCallBack {

    /** Whether the chat screen's top-right button keeps its default action. */
    Boolean useTopRightBtnDefaultAction();

    void OnChatActivityTopRightButtonClicked();

    void OnECGoodsImageViewClicked(String imageViewURL);

    void OnECGoodsTitleDetailClicked(String titleDetailString);

    void OnECGoodsPriceClicked(String priceString);

    /** Whether the app handles the FAQ button itself. */
    Boolean userSelfFaqAction();

    void OnFaqButtonClicked();

    void OnEcGoodsInfoClicked(String callbackId);
}
