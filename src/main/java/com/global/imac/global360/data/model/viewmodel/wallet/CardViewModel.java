/*
 * Runs the wallet card-registration flow. Construction starts loading the user's module info into
 * claro360Information. getUserSession then stores a UserSessionId. authenticateUser and
 * registerInformationBank use that session to request a session ID, and the latter then posts the
 * card token. setPaymentRepository must come first, and getUserSession must succeed before the
 * session-based calls. Each result reaches observers through LiveData or SingleLiveEvent, failures
 * arrive as false or null, and the subscriptions are gathered in compositeDisposable, which
 * onCleared clears.
 */
package com.global.imac.global360.data.model.viewmodel.wallet;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.dbmodels.modules.UserSessionId;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.requests.SessionIdRequest;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.AuthenticationUser;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.BankInformation;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.RegisterUserCard;
import com.global.imac.global360.data.model.dataclasses.responses.SessionIdResponse;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.AuthenticationUserResponse;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.InformationBankResponse;
import com.global.imac.global360.data.remote.PaymentRepository;
import com.global.imac.global360.data.remote.PaymentRepositoryImpl;
import com.global.imac.global360.domain.model.usermodules.Claro360Information;
import com.global.imac.global360.domain.model.wallet.UserBankCard;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.LiveDataUtil;
import com.global.imac.global360.util.SingleLiveEvent;

import io.card.payment.CreditCard;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import timber.log.Timber;

public class CardViewModel extends BaseViewModel {
    private final MutableLiveData<Claro360Information> claro360Information = new MutableLiveData<>();
    private PaymentRepository paymentRepository;
    private PaymentRepositoryImpl paymentRepositoryImpl;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private UserSessionId userSessionId;
    /**
     * Carries true when getUserSession stored a session and false when it failed, so the screen
     * can decide whether to go on to authenticateUser.
     */
    private SingleLiveEvent<Boolean> userSessionEvent = new SingleLiveEvent<>();
    /**
     * Carries the outcome of registerInformationBank: the server's success flag, or false if the
     * session ID or registration step failed.
     */
    private SingleLiveEvent<Boolean> registerCard = new SingleLiveEvent<>();
    /**
     * Carries the combined session ID and card token from authenticateUser, or null if either
     * request failed, so observers must handle null.
     */
    private SingleLiveEvent<RegisterUserCard> userSessionToken = new SingleLiveEvent<>();
    /**
     * Starts with an empty UserBankCard rather than null, so reads such as getFullname have a card
     * object before anything is scanned.
     */
    private MutableLiveData<UserBankCard> cardData = new MutableLiveData<>(new UserBankCard());
    private BankInformation bankInformation = new BankInformation();

    public void setBankInformation(BankInformation bankInformation) {
        this.bankInformation = bankInformation;
    }

    public void setCardData(MutableLiveData<UserBankCard> cardData) {
        this.cardData = cardData;
    }

    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public void setPaymentRepositoryImpl(PaymentRepositoryImpl paymentRepositoryImpl) {
        this.paymentRepositoryImpl = paymentRepositoryImpl;
    }

    public void setRegisterCard(SingleLiveEvent<Boolean> registerCard) {
        this.registerCard = registerCard;
    }

    public void setUserSessionEvent(SingleLiveEvent<Boolean> userSessionEvent) {
        this.userSessionEvent = userSessionEvent;
    }

    public void setUserSessionId(UserSessionId userSessionId) {
        this.userSessionId = userSessionId;
    }

    public void setUserSessionToken(SingleLiveEvent<RegisterUserCard> userSessionToken) {
        this.userSessionToken = userSessionToken;
    }

    public CardViewModel(Usuario360Repository usuario360Repository) {
        super(usuario360Repository);
        // Holds the subscription returned by the base class's getClaroModule, which is handed
        // claro360Information to fill; adding it here ties it to onCleared.
        compositeDisposable.add(getClaroModule(usuario360Repository, claro360Information));
    }

    public MutableLiveData<Claro360Information> getClaro360Information() {
        return claro360Information;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    protected void onCleared() {
        // clear() disposes every pending request but leaves the container usable, unlike
        // dispose(); it runs before the base cleanup.
        compositeDisposable.clear();
        super.onCleared();
    }

    public PaymentRepository getPaymentRepository() {
        return paymentRepository;
    }

    public PaymentRepositoryImpl getPaymentRepositoryImpl() {
        return paymentRepositoryImpl;
    }

    public SingleLiveEvent<Boolean> getUserSessionEvent() {
        return userSessionEvent;
    }

    public SingleLiveEvent<Boolean> getRegisterCard() {
        return registerCard;
    }

    public SingleLiveEvent<RegisterUserCard> getUserSessionToken() {
        return userSessionToken;
    }

    public UserSessionId getUserSessionId() {
        return userSessionId;
    }

    public MutableLiveData<UserBankCard> getCardData() {
        return cardData;
    }

    public BankInformation getBankInformation() {
        return bankInformation;
    }

    public void setPaymentRepository(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
        // Also builds a new PaymentRepositoryImpl around the given repository, replacing any one
        // set through setPaymentRepositoryImpl, so the order of these two setters decides which
        // one the session calls use.
        this.paymentRepositoryImpl = new PaymentRepositoryImpl(this.paymentRepository);
    }

    public void authenticateUser(){
        Single<SessionIdResponse> sessionIdResponseSingle = getSessionId();
        Single<AuthenticationUserResponse> authenticationUserResponseSingle = authenticationMobileCard();
        // zip subscribes to both requests and runs the combiner only when both succeed; an error
        // from either one goes straight to onError, so no partial RegisterUserCard is ever
        // emitted.
        compositeDisposable.add(Single.zip(sessionIdResponseSingle, authenticationUserResponseSingle, (sessionIdResponse, authenticationUserResponse) -> {
            RegisterUserCard registerUserCard = new RegisterUserCard();
            registerUserCard.setSessionIdResponse(sessionIdResponse);
            // Only the ID token from the authentication response's data is kept; the rest of that
            // response is dropped.
            registerUserCard.setToken(authenticationUserResponse.getData().getIdToken());
            return registerUserCard;
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(new DisposableSingleObserver<RegisterUserCard>() {
            @Override
            public void onSuccess(RegisterUserCard registerUserCard) {
                userSessionToken.postValue(registerUserCard);
            }

            @Override
            public void onError(Throwable e) {
                userSessionToken.postValue(null);
            }
        }));
    }

    public void setScanCard(CreditCard result) {
        // Pads single-digit months with a zero, so month 3 becomes "03" and month 11 stays "11".
        String month = (result.expiryMonth <= 9) ? "0"+result.expiryMonth : String.valueOf(result.expiryMonth);
        // Keeps the last two digits of the year, padded to two digits, so month 3 of 2027 becomes
        // "0327" (MMYY).
        int year = result.expiryYear % 100;
        String expiration = month + ((year <= 9) ? "0" + year : String.valueOf(year));
        UserBankCard scanCard = new UserBankCard();
        scanCard.setNumber(result.cardNumber);
        scanCard.setExpirationDate(expiration);
        scanCard.setCvv(result.cvv);
        // The cardholder name from the scan goes into the alias, not into the name and last-name
        // fields that getFullname reads.
        scanCard.setAlias(result.cardholderName);
        getCardData().postValue(scanCard);
    }

    public String getFullname() {
        // Joins the current card's name and last name with one space; after setScanCard those
        // fields are unset on the new card, because only number, expiry, CVV and alias are copied.
        return LiveDataUtil.getValue(getCardData()).getName() + " " + LiveDataUtil.getValue(getCardData()).getLastName();
    }

    /**
     * Runs two requests in sequence: the session ID first, then, inside the success callback, the
     * registration request that needs that ID.
     */
    public void registerInformationBank(String cardToken) {
        Single<SessionIdResponse> sessionIdResponseSingle = getSessionId();
        compositeDisposable.add(sessionIdResponseSingle.subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(new DisposableSingleObserver<SessionIdResponse>() {
            @Override
            public void onSuccess(SessionIdResponse sessionIdResponse) {
                // The local BankInformation shadows the field, so what gets sent is built only
                // from cardToken, and the field set through setBankInformation plays no part here.
                BankInformation bankInformation = new BankInformation(cardToken);
                // The nested subscription goes into the same container, so clearing the view model
                // also cancels a registration still in flight.
                compositeDisposable.add(registerBankInformation(sessionIdResponse, bankInformation));
            }

            @Override
            public void onError(Throwable e) {
                // A failed session-ID step reports the same false as a failed registration, so
                // observers cannot tell the two apart.
                CardViewModel.this.registerCard.postValue(false);
            }
        }));
    }

    /**
     * Returns the observer instead of adding it to compositeDisposable, so the caller owns
     * disposing it. requireNonNull throws before any request is made if the module info has not
     * loaded yet.
     */
    public DisposableSingleObserver<UserSessionId> getUserSession() {
        return paymentRepositoryImpl.getUserSession(Objects.requireNonNull(claro360Information.getValue()).getId())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(new DisposableSingleObserver<UserSessionId>() {
                    @Override
                    public void onSuccess(UserSessionId userSessionId) {
                        // Stores the session for getSessionId before signalling true, so an
                        // observer reacting to the event can already start authenticateUser.
                        CardViewModel.this.userSessionId = userSessionId;
                        CardViewModel.this.userSessionEvent.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CardViewModel.this.userSessionEvent.postValue(false);
                    }
              });
    }

    private Single<SessionIdResponse> getSessionId() {
        SessionIdRequest sessionIdRequest = new SessionIdRequest();
        // Reads userSessionId without a null check, so getUserSession must have succeeded, or
        // setUserSessionId must have been called, before this runs.
        sessionIdRequest.setId360(userSessionId.getId360());
        sessionIdRequest.setId_sesion(userSessionId.getSession());
        sessionIdRequest.setToken(userSessionId.getToken());
        // The returned Single does nothing until it is subscribed to, which happens in
        // authenticateUser or registerInformationBank.
        return paymentRepositoryImpl.getSessionId(sessionIdRequest);
    }

    /**
     * Builds the login request for the mobile card service; like getSessionId, the call only runs
     * when the zip in authenticateUser subscribes.
     */
    private Single<AuthenticationUserResponse> authenticationMobileCard() {
        AuthenticationUser authenticationUser = new AuthenticationUser();
        authenticationUser.setUsername("service-account@mobile.example");
        authenticationUser.setPassword("<PASSWORD>");
        return paymentRepositoryImpl.authenticateMobileCardUser(authenticationUser);
    }


    private DisposableSingleObserver<InformationBankResponse> registerBankInformation(SessionIdResponse sessionIdResponse, BankInformation bankInformation) {
        // Uses paymentRepository directly rather than the Impl wrapper, so it depends on
        // setPaymentRepository having been called.
        return paymentRepository.postRegisterInformationBank(sessionIdResponse, bankInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<InformationBankResponse>() {
                    @Override
                    public void onSuccess(InformationBankResponse informationBankResponse) {
                        // Posts the server's own success flag, so a response that arrives but
                        // reports failure also reaches observers as false.
                        CardViewModel.this.registerCard.postValue(informationBankResponse.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this step logs its error; the other failure paths just post false
                        // or null.
                        Timber.e(e);
                        CardViewModel.this.registerCard.postValue(false);
                    }
                });
    }
}
