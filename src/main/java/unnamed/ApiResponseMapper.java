/*
 * Turns one fetch outcome into either a FetchResult or a FetchClient.failure value, with the kind
 * fixed at construction picking the branch. Network exceptions and each rejection of a response
 * body are first reported through the owner's reporter under their own code, then mapped to a
 * numeric failure. Only a status 200 response whose decoded envelope has both payload and token,
 * and which passes the owner's validator, yields a success result.
 */
package unnamed;

import android.text.TextUtils;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Maps the outcome of a fetch to a result.
 *
 * <ul>
 *   <li>kind=0 — {@code UnknownHostException} → {@code report(20007); failure 13}</li>
 *   <li>kind=1 — {@code SocketException} → {@code report(20008); failure 13}</li>
 *   <li>else     — status check, parse and validation of the response body</li>
 * </ul>
 */
public final class ApiResponseMapper implements ResultFunction {
  /**
   * Branch selector: 0 and 1 expect an exception argument, and any other value expects an
   * HttpResult; the cast in apply fails if the argument type does not match.
   */
  public final byte kind;
  public final FetchClient self;

  public ApiResponseMapper(FetchClient owner, byte kind) {
    this.kind = kind;
    this.self = owner;
  }

  @Override
  public Object apply(Object argument) {
    FetchClient owner = this.self;
    switch (kind) {
      case 0: {
        UnknownHostException instance = (UnknownHostException) argument;
        owner.reporter.report(20007);
        return FetchClient.failure(13);
      }
      case 1: {
        SocketException instance = (SocketException) argument;
        owner.reporter.report(20008);
        return FetchClient.failure(13);
      }
      default: {
        HttpResult instance = (HttpResult) argument;
        FetchReporter reporter = owner.reporter;
        if (instance.status != 200) {
          reporter.reportMessage(20003, new String(ErrorMessages.statusError(), StandardCharsets.UTF_8));
          return FetchClient.failure(7);
        }

        try {
          // The body is read with the platform default charset, unlike the UTF-8 status message
          // above; an empty string ends at report 20004 and failure 8.
          String raw = new String(instance.body);
          if (TextUtils.isEmpty(raw)) {
            reporter.report(20004);
            return FetchClient.failure(8);
          }
          byte[] decoded = TextDecoder.decode(raw, true);
          Registry extensionRegistry = Registry.empty();
          // Decoding and parsing run inside the try, so any Throwable they raise ends at report
          // 20005 and failure 6 instead of escaping apply.
          ResponseEnvelope wrapper = ResponseEnvelope.parseFrom(decoded, extensionRegistry);
          if (
              !wrapper.getHeader().hasPayload()
                  || !wrapper.getHeader().hasToken()
          ) {
            reporter.report(20004);
            return FetchClient.failure(8);
          }
          if (!owner.validator.verify(wrapper)) {
            reporter.report(20006);
            return FetchClient.failure(12);
          }
          MessageBuilder okBuilder = FetchResult.newBuilder();
          MessageBuilder subBuilder = ResultContent.newBuilder();
          Payload payload = wrapper.getHeader().getPayload();
          // Every write to a builder's instance comes right after a prepare() call on that
          // builder; keep that pairing when adding fields.
          subBuilder.prepare();
          ((ResultContent) subBuilder.instance).setPayload(payload);
          List entries = wrapper.getEntries();
          subBuilder.prepare();
          ((ResultContent) subBuilder.instance).addAllEntries((EntryList) entries);
          ResultContent content = (ResultContent) subBuilder.build();
          okBuilder.prepare();
          ((FetchResult) okBuilder.instance).setContent(content);
          TokenBytes token = wrapper.getHeader().getToken();
          okBuilder.prepare();
          ((FetchResult) okBuilder.instance).setToken(token);
          okBuilder.prepare();
          ((FetchResult) okBuilder.instance).setStatus(2);
          return (FetchResult) okBuilder.build();
        } catch (Throwable throwable) {
          reporter.reportError(20005, throwable);
          return FetchClient.failure(6);
        }
      }
    }
  }
}
