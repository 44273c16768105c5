package com.obreren.dglight.sqlutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obreren.dglight.Policies;
import com.obreren.dglight.SensitiveTypes;
import com.obreren.dglight.enums.PolicyEnum;
import com.obreren.dglight.enums.SensitiveTypesEnum;
import com.obreren.dglight.interfaces.Policy;
import com.obreren.dglight.interfaces.SensitiveType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

public class MetadataConnectTest {

	@Test
	public void catalogueListsLooksUpAndEditsPolicies() {
		assertEquals(SensitiveTypesEnum.getAllSensitiveTypes().size(), SensitiveTypes.getAll().size());
		List<SensitiveType> ssn = SensitiveTypes.get(106);
		assertEquals(1, ssn.size());
		assertEquals(ssn.get(0).getName(), SensitiveTypes.getByName(ssn.get(0).getName()).get(0).getName());
		assertEquals(106, SensitiveTypes.getByAcronym(ssn.get(0).getAcronym()).get(0).getId());
		assertEquals(ids(101, 102, 103), ids(SensitiveTypes.nameBeginsWith("Credit Card").stream()
				.filter(t -> t.getId() != 121).collect(Collectors.toList())));
		assertEquals(3, SensitiveTypes.nameEndsWith("Dash Separation").size());
		assertEquals(SensitiveTypes.acronymBeginsWith("SSN").size(), SensitiveTypes.acronymContains("SSN").size());
		assertEquals(ids(106, 113, 103), ids(SensitiveTypes.acronymEndsWith("_DS")));
		assertTrue(SensitiveTypes.nameContains("no such type").isEmpty());

		// The built-in policies are stored as in code.
		for (PolicyEnum pe : PolicyEnum.getAllPolicyEnum()) {
			Set<Integer> inCode = Policies.get(pe).getSensitiveTypesEnum().stream().map(SensitiveTypesEnum::getValue).collect(Collectors.toSet());
			assertEquals(pe.name(), inCode, MetadataConnect.getRegexesInPolicy(pe.getValue()));
		}
		assertEquals("Social Security Dash Separation", MetadataConnect.getRegexIdToNameMapping().get(106));
		Map.Entry<Policy, List<SensitiveType>> pci = MetadataConnect.getPolicyDetails(1).entrySet().iterator().next();
		assertEquals("PCI", pci.getKey().getPolicyName());
		assertEquals(ids(101, 102, 103, 121), ids(pci.getValue()));

		String name = "test-policy-" + System.nanoTime();
		assertTrue(MetadataConnect.createPolicy(name, "made by a test", Arrays.asList(ssn.get(0), SensitiveTypes.get(109).get(0))));
		int id = MetadataConnect.getMaxId("dg_policy_master", "id");
		assertEquals(ids(106, 109), MetadataConnect.getRegexesInPolicy(id));
		assertTrue(MetadataConnect.addToPolicy(name, SensitiveTypes.get(110).get(0)));
		assertEquals(ids(106, 109, 110), MetadataConnect.getRegexesInPolicy(id));
		for (int typeId : new int[] {106, 109, 110}) {
			assertTrue(MetadataConnect.removeFromPolicy(name, SensitiveTypes.get(typeId).get(0)));
		}
		assertTrue(MetadataConnect.getRegexesInPolicy(id).isEmpty());
		assertTrue(MetadataConnect.removePolicy(name));
		assertFalse(MetadataConnect.getMaxId("dg_policy_master", "id") == id);
	}

	@Test
	public void aNewPolicyDoesNotInheritTheTypesOfARemovedOne() {
		String name = "test-policy-" + System.nanoTime();
		assertTrue(MetadataConnect.createPolicy(name, "made by a test", SensitiveTypes.get(106)));
		assertTrue(MetadataConnect.removePolicy(name));
		assertTrue(MetadataConnect.createPolicy(name, "made by a test", SensitiveTypes.get(109)));
		assertEquals(ids(109), MetadataConnect.getRegexesInPolicy(MetadataConnect.getMaxId("dg_policy_master", "id")));
		assertTrue(MetadataConnect.removePolicy(name));
	}

	private static Set<Integer> ids(Integer... ids) {
		return new HashSet<>(Arrays.asList(ids));
	}

	private static Set<Integer> ids(List<SensitiveType> types) {
		return types.stream().map(SensitiveType::getId).collect(Collectors.toSet());
	}
}
