package sdk.proxy.protocol;

/**
 * 项目工具
 */
public interface ProjectToolProtocol {
    /**
     * 结束游戏：关闭 Activity 并结束进程
     */
    void exitGame();
}
