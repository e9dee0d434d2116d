package org.bravivia.network.view;

/**
 * 检测窗口按钮点击回调
 */
public interface IPopupWindowClick {
    /**
     * @param id    1 开始检测, 2 上报日志, 3 查看结果
     * @param email the e-mail typed into the window
     */
    void buttonClick(int id, String email);
}
