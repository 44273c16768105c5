package com.obreren.discover;

import com.obreren.implementations.Configuration;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenMarker;
import com.obreren.interfaces.TokenRegex;

import java.util.List;

public class ColumnarVerification {
  /**
   * A token containing a space is checked by running the discovery engine over it, not by calling
   * the type's validate directly.
   */
  public boolean isValid(int type, String token) throws Exception {
    if (token.contains(" ")) {
      return isValidWithSpace(type, token);
    }
    RegexRepository rep = RegexRepositoryImpl.getInstance();
    TokenRegex tokenReg = rep.getTokenRegex(type);
    return tokenReg.validate(token);
  }

  private boolean isValidWithSpace(int type, String token) throws Exception {
    RegexRepository rep = RegexRepositoryImpl.getInstance();
    TokenRegex tokenReg = rep.getTokenRegex(type);
    TokenRegex[] tokenRegex = new TokenRegex[1];
    tokenRegex[0] = tokenReg;
    DiscoveryEngine de = new DiscoveryEngine(tokenRegex, rep, new Configuration());
    List<TokenMarker> list = de.matchSensitiveData(token);
    // Only the first match is compared, and it must equal the whole token; no match, or one
    // covering only part of it, gives false.
    if (!list.isEmpty() && list.get(0).getToken().toString().equals(token)) {
      return true;
    }
    return false;
  }
}
