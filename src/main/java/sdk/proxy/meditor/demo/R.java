package sdk.proxy.meditor.demo;

public final class R {
  private R() {}
}
