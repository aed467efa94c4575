/*
 * Holds the decoded payload of a token: the registered claims as public final fields, plus a
 * read-only claims map given at construction. getClaim looks a name up in that map and returns a
 * NullClaim when it is absent.
 */
package app.jwt.claims;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 一个JSON Web令牌实现。
 */
public class Jwt {

    public final String issuer;
    public final String subject;
    public final Date expiresAt;
    public final Date notBefore;
    public final Date issuedAt;
    public final String tokenId;
    public final List<String> audience;
    public final Map<String, Claim> claims;

    public Jwt(String issuer, String subject, Date expiresAt, Date notBefore, Date issuedAt, String tokenId,
               List<String> audience,
               Map<String, Claim> claims) {
        this.issuer = issuer;
        this.subject = subject;
        this.expiresAt = expiresAt;
        this.notBefore = notBefore;
        this.issuedAt = issuedAt;
        this.tokenId = tokenId;
        this.audience = audience;
        // unmodifiableMap wraps without copying, so changes to the passed map still show through;
        // only callers of Jwt are kept from changing it.
        this.claims = Collections.unmodifiableMap(claims);
    }

    /**
     * 根据给定的名称获取Claim对象。
     * <p>
     * 在指定名称下找不到Claim时返回Claim的实例。
     *
     * @param name 请求Claim的名称。
     * @return 具有此名称的具名Claim或空Claim。永远不会为null。
     */
    public Claim getClaim(String name) {
        Claim claim = claims.get(name);
        // A miss gives a fresh NullClaim, so calls can be chained; e.g. getClaim("x").asString()
        // returns null and asList returns an empty list.
        return claim == null ? new NullClaim() : claim;
    }
}
