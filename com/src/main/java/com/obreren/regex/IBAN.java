/*
 * Finds international bank account numbers by shape, then confirms each candidate with the
 * validator registered under this instance's own id. The compiled pattern holds one branch per
 * country group, each a two-letter code, two check digits and a body of country-specific length,
 * and the whole alternation must stand as a single word.
 */
package com.obreren.regex;

import com.obreren.implementations.Token;
import com.obreren.implementations.TokenRegexImpl;
import com.obreren.regex.validators.Validate;
import com.obreren.regex.validators.Validator;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class IBAN extends TokenRegexImpl {

  public IBAN(int id) {
    super(id);
    compiled = Pattern.compile(getRegex());
  }

  @Override
  public Set<Integer> getType() {
    Set<Integer> types = new HashSet<Integer>();
    types.add(Token.TOKEN_MIXED);
    return types;
  }

  public boolean isReducible() {
    return false;
  }

  @Override
  public boolean validate(String str) {
    // The lookup uses the id given to the constructor, so an IBAN must be created with an id that
    // Validate.validatorMap holds; otherwise validator is null and the call throws
    // NullPointerException.
    Validator validator = Validate.validatorMap.get(id);
    return validator.validate(str);
  }

  @Override
  public String getRegex() {
    // Country codes are upper case only, since no case-insensitive flag is set, and the number
    // must be written without spaces. "DE89370400440532013000" matches the DE branch as DE, 89 and
    // then 18 digits, while "DE89 3704 0044 0532 0130 00" yields nothing. Codes listed together,
    // such as CZ|ES|SE|SK|TN, share one body layout, here 20 digits.
    return new StringBuilder().append("\\b(?:")
        .append("(AD)\\d{2}\\d{8}[a-zA-Z0-9]{12}")
        .append("|(AE|IL)\\d{2}\\d{19}")
        .append("|(AL|CY)\\d{2}\\d{8}[a-zA-Z0-9]{16}")
        .append("|(PL)\\d{2}\\d{24}")
        .append("|(AT|BA|EE|LT)\\d{2}\\d{16}")
        .append("|(BE)\\d{2}\\d{12}")
        .append("|(BG)\\d{2}[A-Z]{4}\\d{6}[a-zA-Z0-9]{8}")
        .append("|(BH)\\d{2}[A-Z]{4}[a-zA-Z0-9]{14}")
        .append("|(CH)\\d{2}\\d{5}[a-zA-Z0-9]{12}")
        .append("|(CZ|ES|SE|SK|TN)\\d{2}\\d{20}")
        .append("|(DE|ME|RS)\\d{2}\\d{18}")
        .append("|(DK|FI|FO|GL)\\d{2}\\d{14}")
        .append("|(DO)\\d{2}[A-Z]{4}\\d{20}")
        .append("|(FR|MC)\\d{2}\\d{10}[a-zA-Z0-9]{11}\\d\\d")
        .append("|(GB)\\d{2}[A-Z]{4}\\d{14}")
        .append("|(IE)\\d{2}[a-zA-Z0-9]{4}\\d{14}")
        .append("|(GE)\\d{2}[a-zA-Z0-9]{2}\\d{16}")
        .append("|(GI)\\d{2}[A-Z]{4}[a-zA-Z0-9]{15}")
        .append("|(GR)\\d{2}\\d{7}[a-zA-Z0-9]{16}")
        .append("|(HR)\\d{2}\\d{17}")
        .append("|(HU)\\d{2}\\d{24}")
        .append("|(IS)\\d{2}\\d{22}")
        .append("|(IT|SM)\\d{2}[A-Z]\\d{10}[a-zA-Z0-9]{12}")
        .append("|(KW)\\d{2}[A-Z]{4}[a-zA-Z0-9]{22}")
        .append("|(KZ)\\d{2}\\d{3}[a-zA-Z0-9]{3}\\d{10}")
        .append("|(LU)\\d{2}\\d{3}[a-zA-Z0-9]{13}")
        .append("|(LB)\\d{2}\\d{4}[a-zA-Z0-9]{20}")
        .append("|(LI)\\d{2}\\d{5}[a-zA-Z0-9]{12}")
        .append("|(LV)\\d{2}[A-Z]{4}[a-zA-Z0-9]{13}")
        .append("|(MK)\\d{2}\\d{3}[a-zA-Z0-9]{10}\\d\\d")
        .append("|(MR)\\d{2}\\d{23}")
        .append("|(MT)\\d{2}[A-Z]{4}\\d{5}[a-zA-Z0-9]{18}")
        .append("|(MU)\\d{2}[A-Z]{4}\\d{19}[A-Z]{3}")
        .append("|(NL)\\d{2}[A-Z]{4}\\d{10}")
        .append("|(NO)\\d{2}\\d{11}")
        .append("|(PT)\\d{2}\\d{21}")
        .append("|(RO)\\d{2}[A-Z]{4}[a-zA-Z0-9]{16}")
        .append("|(SA)\\d{2}\\d{2}[a-zA-Z0-9]{18}")
        .append("|(SI)\\d{2}\\d{15}")
        .append("|(TR)\\d{2}\\d{5}[a-zA-Z0-9]{17})\\b")
        .toString();
  }

  @Override
  public String getName() {
    return this.getClass().getName();
  }

  @Override
  public boolean validateOther(String token) {
    return validate(token);
  }

  @Override
  public Set<String> getKeywords() {
    return null;
  }

}
