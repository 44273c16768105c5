/*
 * Lets a caller choose, through Builder, which policies and sensitive types to detect and how to
 * protect them, and then detect, protect and decrypt text. Building turns the chosen policies and
 * types into type ids, looks up a token regex for each and creates one DiscoveryEngine per client.
 * Detection runs that engine through DetectionService. Protection and decryption go to the
 * configured Protection. The combined calls feed both into a reused UnstructuredProtection, and
 * they refuse format-preserving encryption.
 */
package com.obreren.dglight;

import com.obreren.dglight.abstractclass.Protection;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.DetectionResult;
import com.obreren.dglight.interfaces.Policy;
import com.obreren.dglight.unstructured.EncryptionMarkerBean;
import com.obreren.dglight.unstructured.UnstructuredProtection;
import com.obreren.discover.DiscoveryEngine;
import com.obreren.implementations.Configuration;
import com.obreren.implementations.RegexRepositoryImpl;
import com.obreren.interfaces.RegexRepository;
import com.obreren.interfaces.TokenRegex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class PODClient {

  private final List<PolicyEnum> policyenums;
  private final List<SensitiveTypesEnum> sensitivetypes;
  private final Protection protectiontype;
  private final Protection defaultProtection;
  private final Map<SensitiveTypesEnum, Protection> sensitivetypeprotectionmap;
  /**
   * Stays null when the builder got neither policies nor sensitive types; doDetection then passes
   * that null on to DetectionService.
   */
  private DiscoveryEngine de = null;
  private UnstructuredProtection unstructuredProtection = new UnstructuredProtection();
  private final EncryptionMarkerBean marker;

  /**
   * Each setter only stores its argument and returns the builder. A second call to the same setter
   * replaces the earlier value rather than merging with it, and unset values stay null.
   */
  public static class Builder {
    private List<PolicyEnum> policyenums;
    private List<SensitiveTypesEnum> sensitivetypes;
    private Protection protectiontype;
    private Protection defaultProtection;
    private Map<SensitiveTypesEnum, Protection> sensitivetypeprotectionmap;
    private EncryptionMarkerBean marker;

    public Builder overrideSensitivetypeprotection(Map<SensitiveTypesEnum, Protection> sensitivetypeprotectionmap) {
      this.sensitivetypeprotectionmap = sensitivetypeprotectionmap;
      return this;
    }

    public Builder addPolicy(List<PolicyEnum> policyenums) {
      this.policyenums = policyenums;
      return this;
    }

    public Builder addSensitiveTypes(List<SensitiveTypesEnum> sensitivetypes) {
      this.sensitivetypes = sensitivetypes;
      return this;
    }

    public Builder addProtectionType(Protection protectiontype) {
      this.protectiontype = protectiontype;
      return this;
    }

    public Builder overrideDefaultProtectionType(Protection defaultProtection) {
      this.defaultProtection = defaultProtection;
      return this;
    }

    public Builder addEncryptionMarker(EncryptionMarkerBean marker) {
      this.marker = marker;
      return this;
    }

    public PODClient build() {
      return new PODClient(this);
    }
  }

  private PODClient(Builder builder) {
    this.policyenums = builder.policyenums;
    this.sensitivetypes = builder.sensitivetypes;
    // buildDiscoveryEngine runs when either list is non-null, even when the list is empty or holds
    // only NONE, which leaves the regex array empty.
    if (policyenums != null || sensitivetypes != null) {
      this.de = buildDiscoveryEngine(policyenums, sensitivetypes);
    }
    this.protectiontype = builder.protectiontype;
    this.defaultProtection = builder.defaultProtection;
    this.sensitivetypeprotectionmap = builder.sensitivetypeprotectionmap;
    this.marker = builder.marker;
  }

  /**
   * Static, so every client build clears and refills the same list; after a build it holds the ids
   * of the latest build.
   */
  private static List<Integer> typeinstances = new ArrayList<Integer>();

  /**
   * Ids are collected in order and duplicates are kept: passing policy P and also type T, where P
   * lists T, adds T's id twice and gives T two regex entries.
   */
  private static DiscoveryEngine buildDiscoveryEngine(List<PolicyEnum> policyEnums, List<SensitiveTypesEnum> lstsentypeenums) {

    // create a discovery engine
    typeinstances.clear();
    if (policyEnums != null) {
      for (PolicyEnum pe : policyEnums) {
        // NONE adds nothing, ALL adds the types of every policy from PolicyEnum.getAllPolicyEnum,
        // and any other policy adds its own types.
        if (pe.equals(PolicyEnum.NONE)) {
          continue;
        } else if (pe.equals(PolicyEnum.ALL)) {
          List<PolicyEnum> lstpolicyenum = PolicyEnum.getAllPolicyEnum();
          for (PolicyEnum pe2 : lstpolicyenum) {
            Policy p = Policies.get(pe2);
            for (SensitiveTypesEnum st : p.getSensitiveTypesEnum()) {
              typeinstances.add(st.getValue());
            }
          }
        } else {
          Policy p = Policies.get(pe);
          for (SensitiveTypesEnum st : p.getSensitiveTypesEnum()) {
            typeinstances.add(st.getValue());
          }
        }
      }
    }
    if (lstsentypeenums != null) {
      for (SensitiveTypesEnum st : lstsentypeenums) {
        if (st.equals(SensitiveTypesEnum.NONE)) {
          continue;
        } else if (st.equals(SensitiveTypesEnum.ALL)) {
          typeinstances.addAll(SensitiveTypesEnum.getAllSensitiveTypes());
        } else {
          typeinstances.add(st.getValue());
        }
      }
    }

    // Fill in the token regex for each type we want to detect, pulled from the repository
    TokenRegex[] regex = new TokenRegex[typeinstances.size()];
    // regex[i] holds the pattern for typeinstances.get(i), so the array keeps the same order as
    // the ids.
    try {
      RegexRepository rep = RegexRepositoryImpl.getInstance(); // get an instance of a RegexRepository
      for (int i = 0; i < typeinstances.size(); i++) {
        regex[i] = rep.getTokenRegex(typeinstances.get(i));
      }
    } catch (IOException | ParserConfigurationException | SAXException e) {
      // Repository load failures become unchecked, so building a client throws instead of leaving
      // the engine null.
      throw new IllegalStateException("Regex repository could not be loaded", e);
    }

    // now create the configuration object and DiscoveryEngine
    Configuration config = new Configuration();

    DiscoveryEngine dgDiscoveryEngine = null;
    try {
      dgDiscoveryEngine = new DiscoveryEngine(regex, RegexRepositoryImpl.getInstance(), config);
    } catch (Exception e) {
      throw new IllegalStateException("Discovery engine could not be created", e);
    }
    return dgDiscoveryEngine;

  }

  public DetectionResult doDetection(String text) throws IOException {
    return DetectionService.detectSensitiveData(text, de);
  }

  /**
   * Needs addProtectionType to have been set; the whole text is protected as one value, with no
   * detection step.
   */
  public String doProtection(String text) throws IOException {
    return protectiontype.getProtectedData(text);
  }

  public String doDecryption(String text) {
    return protectiontype.doDecryption(text);
  }

  /**
   * Each call overwrites the shared unstructuredProtection's detection result, text, overrides,
   * protector and marker before running it.
   */
  public String doDetectnProtect(String text) throws IOException {
    if (!isFPEncryption()) {
      unstructuredProtection.setDetectionResult(doDetection(text));
      unstructuredProtection.setData(text);
      unstructuredProtection.setSensitiveProtectionList(sensitivetypeprotectionmap);
      unstructuredProtection.setProtector(protectiontype);
      // setDefaultProtector is a static call and is skipped when no override was given.
      if (defaultProtection != null)
        UnstructuredProtection.setDefaultProtector(defaultProtection);
      unstructuredProtection.setMarker(marker);
      return unstructuredProtection.doProtection();
    }
    throw new RuntimeException("FPE is not supported for Un-structured Data");
  }

  /**
   * Needs a marker from addEncryptionMarker; a null marker fails at the delimiter lookup.
   */
  public String doDetectnDecrypt(String unstrEncryptedString) {
    if (!isFPEncryption()) {
      // A marked value is the delimiter, the general marker, the id marker up to its "=" or "==",
      // the cipher text and the delimiter again; the text around it stays as it is.
      String delimiter = marker.getEncryptiondelimitercharacter().isEmpty() ? "" : "|" + Pattern.quote(marker.getEncryptiondelimitercharacter());
      // The closing character must repeat the one that opened the match, through the backreference
      // to group 1. Group 2, the cipher text after the id marker, is the only part decrypted, and
      // quoteReplacement stops '$' or backslashes in the plaintext from being read as group
      // references.
      return Pattern.compile("([?!]" + delimiter + ")[0-9a-f]{5}:[0-9a-f]{3}#%#[0-9a-f]{2}[A-Za-z0-9+/]+==?([A-Za-z0-9+/]+=*)\\1")
          .matcher(unstrEncryptedString).replaceAll(m -> Matcher.quoteReplacement(doDecryption(m.group(2))));
    }
    throw new RuntimeException("FPE is not supported for Un-structured Data");
  }

  /**
   * Needs a protection type, so both combined calls need one too. True only for the 'encryption'
   * protection with EncryptionAlgo FPE in any letter case, while Protection.doDecryption accepts
   * only the exact upper-case FPE.
   */
  private boolean isFPEncryption() {
    return "encryption".equals(protectiontype.getProtectionName())
        && "FPE".equalsIgnoreCase(protectiontype.getProtectionParameters().get("EncryptionAlgo"));
  }
}
