/*
 * Screen callbacks a gym detail page implements to show its name, members with a total count,
 * phone, email, website and contacts, its exercise programs, and loading and empty states.
 */
package app.gym.detail;

import com.belrilia.data.model.Contact;

import java.util.List;

public interface GymDetailView {
    void showMembers(List<String> photos, int totalMembers);

    void showPhone(String phone);

    void showEmail(String email);

    void showExercisePrograms(String userId);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showName(String text);

    void showContacts();

    void showContactList(List<Contact> contacts);
    void showWebsite(String website);


}
